/*
 * Stand-in for the maker's UI library (com.obvomex.baselibrary), which can't be had: what the settings view reports.
 */
package com.obvomex.baselibrary.settings

import com.obvomex.baselibrary.titlebar.AMSTitleBar

interface AMSSettingsListener {
    fun onTermsConditionsClicked()
    fun onPushNotificationClicked()
    fun onChatClicked()
    fun onDeleteAccountClicked()
    fun onLanguageClicked()
    fun onLeftButtonClicked(leftButton: AMSTitleBar.LeftButtonType)
    fun onMultiSiteClicked()
}
