/*
 * Stand-in for the maker's UI library (com.obvomex.baselibrary), which can't be had: what an AMSWebView reports to the screen that holds it.
 */
package com.obvomex.baselibrary.webview

import android.content.Intent
import com.obvomex.baselibrary.titlebar.AMSTitleBar.LeftButtonType

interface AMSWebViewListener {
    fun onBackPressed()
    fun onKeyboardShow()
    fun onKeyboarddHide()
    fun onLeftButtonClicked(leftButtonType: LeftButtonType)
    fun onRedirectFragment(url: String)
    fun onChangeUrlTriggered(url: String)
    fun onShowCustomApp()
    fun onHideCustomApp()
    fun onStartFilePickerActivity(intent: Intent?, requestCode: Int)
    fun changeWebContentHeight(contentHeight: Int)
}
