/*
 * Stand-in for the maker's UI library (com.obvomex.baselibrary), which can't be had: what the consent form reports.
 */
package com.obvomex.baselibrary.consentview

interface AMSConsentViewListener {
    fun onAcceptBtnClick()
    fun onCloseBtnClick()
}
