/*
 * Callbacks that a web view host implements to react to page loads, progress, full-screen custom
 * views, file picking, swipe control and lost connectivity; the interface holds no state and sets
 * no call order.
 */
package com.obvomex.baselibrary.webview

import android.content.Intent
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView

interface AMSBrowserListener {
    fun shouldBrowserOverrideUrlLoading(webview: WebView, request: WebResourceRequest?)
    fun onPageStarted()
    fun onPageFinished(view: WebView)
    fun onShowCustomView(view: View)
    fun onHideCustomView()
    fun onProgressChanged(view: WebView, newProgress: Int)
    fun onStartFilePickerActivity(intent: Intent, requestCode: Int)
    fun disableSwipe(isDisable: Boolean)
    fun noInternetTriggered()
}
