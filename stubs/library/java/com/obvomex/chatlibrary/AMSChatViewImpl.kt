/*
 * Stand-in for the maker's chat library (com.obvomex.chatlibrary), which can't be had: a chat view that shows a
 * support page at a URL or a chat widget script in a WebView. Intercom's own messenger is a service that can't be had
 * here, so for it the view and its launcher show only the launcher itself.
 */
package com.obvomex.chatlibrary

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import com.obvomex.baselibrary.R
import com.obvomex.baselibrary.utils.AMSViewUtils

class AMSChatViewImpl @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs), AMSChatView {

    private val webView = WebView(context).apply { id = R.id.ams_web; webViewClient = WebViewClient(); settings.javaScriptEnabled = true }

    init {
        addView(webView)
    }

    override fun setChatConfig(value: AMSChatValue) {
        when (value.chatType) {
            AMSChatUtils.ChatType.WEB_URL -> webView.loadUrl(value.chatUrl)
            AMSChatUtils.ChatType.WEB_SCRIPT -> webView.loadDataWithBaseURL(null, "<html><body>${value.chatScript}</body></html>", "text/html", "utf-8", null)
            AMSChatUtils.ChatType.INTERCOM_CHAT -> {}
        }
    }

    override fun initLauncher(context: Context, activity: Activity, padding: Float) {
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        content.addView(AMSViewUtils.label(context, context.getString(R.string.ams_chat), R.id.ams_chat_launcher), FrameLayout.LayoutParams(
            LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.END
        ).apply { bottomMargin = padding.toInt() })
    }
}
