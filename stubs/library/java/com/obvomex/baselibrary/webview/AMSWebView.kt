/*
 * Stand-in for the maker's UI library (com.obvomex.baselibrary), which can't be had: an in-app browser: a header (back or menu, title, domain, back and forward), a WebView with the web view settings applied, the WordPress login cookie, file chooser and location prompts, and two ad containers.
 */
package com.obvomex.baselibrary.webview

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.webkit.CookieManager
import android.webkit.GeolocationPermissions
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import com.obvomex.baselibrary.R
import com.obvomex.baselibrary.model.AMSWebViewModel
import com.obvomex.baselibrary.titlebar.AMSTitleBar.LeftButtonType
import com.obvomex.baselibrary.utils.AMSColorUtils
import com.obvomex.baselibrary.utils.AMSViewUtils

class AMSWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private var listener: AMSWebViewListener? = null
    private var wordPress = false
    private var leftType = LeftButtonType.BACK
    private var keyboardShown = false
    private var fileCallback: ValueCallback<Array<Uri>>? = null
    private var locationPrompt: Pair<String, GeolocationPermissions.Callback>? = null

    /** Name and value of the WordPress login cookie sent with each page; an empty name sends none. */
    var cookieName: String = ""
    var cookieValue: String = ""

    /** When false, a tapped link is reported through onChangeUrlTriggered instead of opening here. */
    var shouldLoadUrlOnSameScreen = true

    val topAdView = RelativeLayout(context)
    val bottomAdView = RelativeLayout(context)
    private val leftButton = AMSViewUtils.label(context, context.getString(R.string.ams_back), R.id.ams_title_left) {
        listener?.onLeftButtonClicked(leftType)
    }
    private val title = AMSViewUtils.label(context, "", R.id.ams_web_title).apply { textSize = 18f }
    private val domain = AMSViewUtils.label(context)
    private val backButton = AMSViewUtils.label(context, "<") { if (webView.canGoBack()) webView.goBack() }
    private val forwardButton = AMSViewUtils.label(context, ">") { if (webView.canGoForward()) webView.goForward() }
    private val header = LinearLayout(context).apply {
        addView(leftButton)
        addView(LinearLayout(context).apply { orientation = VERTICAL; addView(title); addView(domain) }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(backButton)
        addView(forwardButton)
    }
    private val progress = ProgressBar(context).apply { isIndeterminate = true; visibility = GONE }
    private val webView = WebView(context).apply { id = R.id.ams_web }

    /** The settings shown and applied; assign it once it is complete. */
    var config: AMSWebViewModel = AMSWebViewModel()
        set(value) {
            field = value
            header.visibility = if (value.homeHeader == "0") GONE else VISIBLE
            domain.visibility = if (value.showDomain == "1") VISIBLE else GONE
            backButton.visibility = if (value.showBackandForth == "1") VISIBLE else GONE
            forwardButton.visibility = backButton.visibility
            webView.settings.builtInZoomControls = value.enablePinchToZoom == "1"
            webView.settings.displayZoomControls = false
            CookieManager.getInstance().setAcceptCookie(true)
            value.backgroundColor?.let { header.background = AMSViewUtils.drawable(it) }
            val textColor = AMSViewUtils.color(value.textColor?.colorList?.firstOrNull())
            if (textColor != Color.TRANSPARENT) listOf(leftButton, title, domain, backButton, forwardButton).forEach { it.setTextColor(textColor) }
            if (value.isShowCustomTitle) title.text = value.customTitle
            title.textAlignment = if (value.titleAlignment == AMSViewUtils.TitleTextAlign.CENTER) TEXT_ALIGNMENT_CENTER else TEXT_ALIGNMENT_VIEW_START
        }

    init {
        orientation = VERTICAL
        header.setPadding(0, AMSColorUtils.titleHeight, 0, 0)
        addView(header)
        addView(topAdView)
        addView(progress)
        addView(webView, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
        addView(bottomAdView)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.settings.setGeolocationEnabled(true)
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                if (shouldLoadUrlOnSameScreen) return false
                listener?.onChangeUrlTriggered(request.url.toString())
                return true
            }

            override fun onPageStarted(view: WebView, url: String, favicon: android.graphics.Bitmap?) {
                if (config.isShowProgress) progress.visibility = VISIBLE
                progress.postDelayed({ progress.visibility = GONE }, config.progressBarDuration * 1000L)
            }

            override fun onPageFinished(view: WebView, url: String) {
                progress.visibility = GONE
                if (!config.isShowCustomTitle && config.isShowWebSiteTitle) title.text = view.title
                domain.text = Uri.parse(url).host
                view.evaluateJavascript(hidingScript(), null)
                listener?.changeWebContentHeight((view.contentHeight * resources.displayMetrics.density).toInt())
            }
        }
        webView.webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(view: WebView, callback: ValueCallback<Array<Uri>>, params: FileChooserParams): Boolean {
                fileCallback?.onReceiveValue(null)
                fileCallback = callback
                listener?.onStartFilePickerActivity(params.createIntent(), FILE_CHOOSER_REQUEST)
                return true
            }

            override fun onGeolocationPermissionsShowPrompt(origin: String, callback: GeolocationPermissions.Callback) {
                locationPrompt = origin to callback
            }

            override fun onPermissionRequest(request: PermissionRequest) {
                val allowed = request.resources.filter { it != PermissionRequest.RESOURCE_VIDEO_CAPTURE || config.isCameraEnable }
                if (allowed.isEmpty()) request.deny() else request.grant(allowed.toTypedArray())
            }

            override fun onShowCustomView(view: View, callback: CustomViewCallback) {
                listener?.onShowCustomApp()
            }

            override fun onHideCustomView() {
                listener?.onHideCustomApp()
            }
        }
        viewTreeObserver.addOnGlobalLayoutListener {
            val frame = Rect().also { getWindowVisibleDisplayFrame(it) }
            val shown = rootView.height - frame.bottom > rootView.height / 4
            if (shown != keyboardShown) {
                keyboardShown = shown
                if (shown) listener?.onKeyboardShow() else listener?.onKeyboarddHide()
            }
        }
    }

    /** Hides the site's own header, footer and sidebar when the settings say so, and the elements named by class or id. */
    private fun hidingScript(): String {
        val selectors = mutableListOf<String>()
        if (config.showWebsiteHeader == "0") selectors.add("header")
        if (config.showWebsiteFooter == "0") selectors.add("footer")
        if (config.showWebsiteSideBar == "0") selectors.add("aside")
        config.elementByClass?.split(",")?.map { it.trim() }?.filter { it.isNotEmpty() && it != "null" }?.forEach { selectors.add(".$it") }
        config.elementById?.split(",")?.map { it.trim() }?.filter { it.isNotEmpty() && it != "null" }?.forEach { selectors.add("#$it") }
        return "document.querySelectorAll('${selectors.joinToString(",")}').forEach(function(e){e.style.display='none';});"
            .takeIf { selectors.isNotEmpty() } ?: ""
    }

    fun onSetWebViewListener(listener: AMSWebViewListener) {
        this.listener = listener
    }

    /** A signed-in WordPress site: the login cookie goes with each page. */
    fun setWordPress(enabled: Boolean) {
        wordPress = enabled
    }

    fun setLeftButton(type: LeftButtonType) {
        leftType = type
        leftButton.setText(if (type == LeftButtonType.MENU) R.string.ams_menu else R.string.ams_back)
        leftButton.visibility = if (type == LeftButtonType.NONE) GONE else VISIBLE
    }

    /** Space kept free above the header for the status bar, in px. */
    fun setStatusHeight(height: Float) {
        header.setPadding(0, height.toInt(), 0, 0)
    }

    fun loadWebUrl(url: String) {
        if (wordPress && cookieName.isNotEmpty()) CookieManager.getInstance().setCookie(url, "$cookieName=$cookieValue")
        webView.loadUrl(url)
    }

    fun canGoBack() = webView.canGoBack()

    fun goBack() = webView.goBack()

    /** Completes a file chooser that this view asked the screen to start. */
    fun onActivityResult_2(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != FILE_CHOOSER_REQUEST) return
        fileCallback?.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data))
        fileCallback = null
    }

    fun onStart() = webView.onResume()

    /** Keeps the session's cookies when the settings ask to remember them. */
    fun onStop() {
        if (config.rememberCookies == "1") CookieManager.getInstance().flush()
    }

    fun onRefresh() = webView.reload()

    fun onPause() = webView.onPause()

    fun onResume() = webView.onResume()

    /** Answers a page's location request with the result of the screen's permission request. */
    fun locationCallback(requestCode: Int, permissions: Array<out String?>, grantResults: IntArray) {
        val granted = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        locationPrompt?.let { (origin, callback) -> callback.invoke(origin, granted, false) }
        locationPrompt = null
    }

    private companion object {
        const val FILE_CHOOSER_REQUEST = 1001
    }
}
