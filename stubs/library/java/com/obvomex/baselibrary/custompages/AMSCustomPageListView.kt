/*
 * Stand-in for the maker's UI library (com.obvomex.baselibrary), which can't be had: a list screen: a title bar, a static or paged list of pages or terms, a try-again state and two ad containers.
 */
package com.obvomex.baselibrary.custompages

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvomex.baselibrary.R
import com.obvomex.baselibrary.titlebar.AMSTitleBar
import com.obvomex.baselibrary.titlebar.AMSTitleBarListener
import com.obvomex.baselibrary.utils.AMSPagingAdapter
import com.obvomex.baselibrary.utils.AMSViewUtils

class AMSCustomPageListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private var listener: AMSCustomPageListener? = null
    private val titleBar = AMSTitleBar(context)
    private val list = RecyclerView(context).apply { id = R.id.ams_list; layoutManager = LinearLayoutManager(context) }
    private val timeOut = AMSViewUtils.label(context, context.getString(R.string.ams_try_again), R.id.ams_timeout) {
        showList(true)
        listener?.onRefreshButtonClick()
    }
    private val adapter = AMSPagingAdapter<AMSPageListValue> { parent, item ->
        AMSViewUtils.label(parent.context, AMSViewUtils.asHtmlString(item.itemTitle ?: "")) { listener?.onItemClick(item) }
    }

    /** Empty containers above and below the list, for ads; read as properties or through their getters. */
    @get:JvmName("topAdViewProperty") val topAdView = RelativeLayout(context)
    @get:JvmName("bottomAdViewProperty") val bottomAdView = RelativeLayout(context)

    init {
        orientation = VERTICAL
        addView(titleBar)
        addView(topAdView)
        addView(FrameLayout(context).apply { addView(list); addView(timeOut) }, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
        addView(bottomAdView)
        showList(true)
        titleBar.setTitleBarListener(object : AMSTitleBarListener {
            override fun onLeftButtonClick(leftButton: AMSTitleBar.LeftButtonType) {
                listener?.onLeftButtonClick(leftButton)
            }
        })
        var loading = false
        adapter.addLoadStateListener { states ->
            when (states.refresh) {
                is LoadState.Loading -> loading = true
                is LoadState.Error -> listener?.onErrorReceived()
                is LoadState.NotLoading -> if (loading) listener?.onItemLoaded()
            }
            if (states.refresh !is LoadState.Loading) loading = false
        }
    }

    private fun showList(show: Boolean) {
        list.visibility = if (show) VISIBLE else GONE
        timeOut.visibility = if (show) GONE else VISIBLE
    }

    fun getTopAdView(): RelativeLayout = topAdView

    fun getBottomAdView(): RelativeLayout = bottomAdView

    fun setTitleHeading(title: String) = titleBar.setTitleBarHeading(title)

    fun setLeftButton(type: AMSTitleBar.LeftButtonType) = titleBar.setLeftButton(type)

    fun setPageListener(listener: AMSCustomPageListener) {
        this.listener = listener
    }

    /** Shows items as a fixed list, replacing what was shown. */
    fun createPageList(items: List<AMSPageListValue>) {
        showList(true)
        adapter.show(list, PagingData.from(items))
    }

    /** Makes the list a paged one, filled by updateListView. */
    fun createPagePagingList() {
        list.adapter = adapter
    }

    fun updateListView(data: PagingData<AMSPageListValue>) = adapter.show(list, data)

    /** Replaces the list by a try-again message; a tap on it reports onRefreshButtonClick. */
    fun showTimeOut() = showList(false)
}
