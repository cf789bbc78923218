/*
 * Stand-in for the maker's UI library (com.obvomex.baselibrary), which can't be had: a heading over a web page.
 */
package com.obvomex.baselibrary.webview

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import com.obvomex.baselibrary.R
import com.obvomex.baselibrary.utils.AMSColorUtils
import com.obvomex.baselibrary.utils.AMSViewUtils

class AMSSimpleWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private val heading = AMSViewUtils.label(context, "", R.id.ams_web_title).apply { textSize = 18f }
    private val webView = WebView(context).apply { id = R.id.ams_web; webViewClient = WebViewClient() }

    init {
        orientation = VERTICAL
        heading.setPadding(24, AMSColorUtils.titleHeight + 16, 24, 16)
        heading.background = AMSViewUtils.drawable(AMSColorUtils.titleBackColor)
        addView(heading)
        addView(webView, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
    }

    fun setTitleHeading(title: String) {
        heading.text = title
    }

    fun loadWebUrl(url: String) = webView.loadUrl(url)
}
