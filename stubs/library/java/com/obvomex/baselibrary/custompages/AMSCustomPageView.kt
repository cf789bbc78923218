/*
 * Stand-in for the maker's UI library (com.obvomex.baselibrary), which can't be had: a detail screen: a title bar, the page's parts in order (heading, image, HTML content, tags), related posts and two ad containers.
 */
package com.obvomex.baselibrary.custompages

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.widget.NestedScrollView
import androidx.paging.PagingData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvomex.baselibrary.R
import com.obvomex.baselibrary.custompost.AMSPostListValue
import com.obvomex.baselibrary.titlebar.AMSTitleBar
import com.obvomex.baselibrary.titlebar.AMSTitleBarListener
import com.obvomex.baselibrary.utils.AMSPagingAdapter
import com.obvomex.baselibrary.utils.AMSViewUtils

class AMSCustomPageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private var listener: AMSCustomPageListener? = null
    private var pageAdapter = AMSCustomPageAdapter()
    private val titleBar = AMSTitleBar(context)
    private val topAdView = RelativeLayout(context)
    private val bottomAdView = RelativeLayout(context)
    private val content = LinearLayout(context).apply { id = R.id.ams_page_content; orientation = VERTICAL }
    private val related = RecyclerView(context).apply { id = R.id.ams_list; isNestedScrollingEnabled = false }
    private val relatedAdapter = AMSPagingAdapter<AMSPostListValue> { parent, item ->
        LinearLayout(parent.context).apply {
            orientation = VERTICAL
            setOnClickListener { listener?.onItemPostClick(item) }
            addView(ImageView(context).apply {
                setBackgroundResource(R.drawable.ams_image_placeholder)
                scaleType = ImageView.ScaleType.CENTER_CROP
                AMSViewUtils.setImage(context, item.itemImageUrl ?: "", this)
            }, LayoutParams(LayoutParams.MATCH_PARENT, 240))
            addView(AMSViewUtils.label(context, AMSViewUtils.asHtmlString(item.itemTitle ?: "")))
            addView(AMSViewUtils.label(context, item.itemDate ?: ""))
        }
    }

    init {
        orientation = VERTICAL
        addView(titleBar)
        addView(NestedScrollView(context).apply {
            addView(LinearLayout(context).apply {
                orientation = VERTICAL
                addView(topAdView)
                addView(content)
                addView(related)
                addView(bottomAdView)
            })
        }, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
        titleBar.setTitleBarListener(object : AMSTitleBarListener {
            override fun onLeftButtonClick(leftButton: AMSTitleBar.LeftButtonType) {
                listener?.onLeftButtonClick(leftButton)
            }
        })
    }

    fun setPageListener(listener: AMSCustomPageListener) {
        this.listener = listener
    }

    fun setLeftButton(type: AMSTitleBar.LeftButtonType) = titleBar.setLeftButton(type)

    fun getTopAdView(): RelativeLayout = topAdView

    fun getBottomAdView(): RelativeLayout = bottomAdView

    fun setViewAdapter(adapter: AMSCustomPageAdapter) {
        pageAdapter = adapter
    }

    /** Shows the adapter's parts in position order, replacing what was shown. */
    fun createPageView() {
        content.removeAllViews()
        pageAdapter.items.values.forEach { item ->
            when (item.itemType) {
                AMSCustomPagesValue.CustomPagesType.POST_HEADING -> heading(item)
                AMSCustomPagesValue.CustomPagesType.IMAGE -> content.addView(image(item.imageLink ?: "", item.aspectRatio))
                AMSCustomPagesValue.CustomPagesType.WEBVIEW -> {
                    item.slug?.let { content.addView(AMSViewUtils.label(context, AMSViewUtils.asHtmlString(it)).apply { textSize = 20f }) }
                    item.date?.takeIf { it.isNotEmpty() }?.let { content.addView(AMSViewUtils.label(context, it)) }
                    item.image?.takeIf { it.isNotEmpty() }?.let { content.addView(image(it, "2:1")) }
                    content.addView(html(item.textValue ?: ""))
                }
                AMSCustomPagesValue.CustomPagesType.TAG_LIST ->
                    item.tagsList.orEmpty().forEach { content.addView(AMSViewUtils.label(context, "#${it.itemName}")) }
                null -> {}
            }
        }
    }

    private fun heading(item: AMSCustomPagesValue) {
        content.addView(AMSViewUtils.label(context, AMSViewUtils.asHtmlString(item.textValue ?: "")).apply { textSize = 22f })
        item.createdDate?.let { content.addView(AMSViewUtils.label(context, it)) }
        item.author?.let { author ->
            content.addView(LinearLayout(context).apply {
                item.imageLink?.let { addView(ImageView(context).apply { AMSViewUtils.setImage(context, it, this) }, LayoutParams(96, 96)) }
                addView(AMSViewUtils.label(context, author))
            })
        }
        item.categoryList.orEmpty().forEach { content.addView(AMSViewUtils.label(context, it.itemName ?: "")) }
    }

    /** An image as wide as the page, at aspectRatio ("width:height"). */
    private fun image(url: String, aspectRatio: String?): ImageView {
        val ratio = aspectRatio?.split(":")?.mapNotNull { it.toFloatOrNull() }?.takeIf { it.size == 2 && it[1] > 0 }?.let { it[0] / it[1] } ?: 2f
        return object : ImageView(context) {
            override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
                val width = MeasureSpec.getSize(widthMeasureSpec)
                setMeasuredDimension(width, (width / ratio).toInt())
            }
        }.apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            setBackgroundResource(R.drawable.ams_image_placeholder)
            AMSViewUtils.setImage(context, url, this)
        }
    }

    /** HTML content; a tapped link is reported instead of being opened here. */
    private fun html(text: String) = WebView(context).apply {
        id = R.id.ams_web
        webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                listener?.onWebviewRedirection(request.url.toString())
                return true
            }
        }
        loadDataWithBaseURL(null, text, "text/html", "utf-8", null)
    }

    /** Prepares the related posts list, two columns when isGrid. */
    fun createPostList(isGrid: Boolean) {
        related.layoutManager = if (isGrid) GridLayoutManager(context, 2) else LinearLayoutManager(context)
        related.adapter = relatedAdapter
    }

    fun updateListView(data: PagingData<AMSPostListValue>) = relatedAdapter.show(related, data)
}
