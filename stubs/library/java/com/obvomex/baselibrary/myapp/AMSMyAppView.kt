/*
 * Stand-in for the maker's UI library (com.obvomex.baselibrary), which can't be had: the admin's app list: grid and list buttons, a search field, create, skip and logout buttons, and the paged apps.
 */
package com.obvomex.baselibrary.myapp

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.paging.PagingData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvomex.baselibrary.R
import com.obvomex.baselibrary.utils.AMSPagingAdapter
import com.obvomex.baselibrary.utils.AMSViewUtils

class AMSMyAppView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private var listener: AMSMyAppListener? = null
    private val search = EditText(context).apply { id = R.id.ams_apps_search; hint = context.getString(R.string.ams_search); isSingleLine = true }
    private val list = RecyclerView(context).apply { id = R.id.ams_list; layoutManager = LinearLayoutManager(context) }
    private val adapter = AMSPagingAdapter<AMSAllAppValue> { parent, app ->
        LinearLayout(parent.context).apply {
            setOnClickListener { listener?.loadApp(app) }
            addView(ImageView(context).apply {
                setBackgroundResource(R.drawable.ams_image_placeholder)
                AMSViewUtils.setImage(context, app.image ?: "", this)
            }, LayoutParams(96, 96))
            addView(LinearLayout(context).apply {
                orientation = VERTICAL
                addView(AMSViewUtils.label(context, app.app_name ?: "").apply { textSize = 16f })
                addView(AMSViewUtils.label(context, app.website_technology ?: ""))
            })
        }
    }

    init {
        orientation = VERTICAL
        fun button(text: Int, id: Int, action: () -> Unit) = AMSViewUtils.label(context, context.getString(text), id, action)
        addView(LinearLayout(context).apply {
            addView(button(R.string.ams_grid, R.id.ams_apps_grid) { showAs(true) })
            addView(button(R.string.ams_list, R.id.ams_apps_list) { showAs(false) })
            addView(button(R.string.ams_create_app, R.id.ams_apps_create) { listener?.onCreateButtonClicked() })
            addView(button(R.string.ams_skip, R.id.ams_apps_skip) { listener?.onSkipButtonClicked() })
            addView(button(R.string.ams_logout, R.id.ams_apps_logout) { listener?.onLogoutClicked() })
        })
        addView(LinearLayout(context).apply {
            addView(search, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            addView(button(R.string.ams_search, R.id.ams_apps_search_go) { listener?.onSearchClicked(search.text.toString()) })
            addView(button(R.string.ams_close, R.id.ams_apps_search_close) {
                search.setText("")
                listener?.onCloseSearch()
            })
        })
        addView(list, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
    }

    /** Lays the apps out in two columns or one, and tells the listener. */
    private fun showAs(grid: Boolean) {
        list.layoutManager = if (grid) GridLayoutManager(context, 2) else LinearLayoutManager(context)
        if (grid) listener?.setupGridView() else listener?.setupListView()
    }

    fun setListener(listener: AMSMyAppListener) {
        this.listener = listener
    }

    fun updateGridView(data: PagingData<AMSAllAppValue>) = adapter.show(list, data)

    fun updateListView(data: PagingData<AMSAllAppValue>) = adapter.show(list, data)
}
