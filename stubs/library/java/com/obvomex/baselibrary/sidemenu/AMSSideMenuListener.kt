/*
 * Stand-in for the maker's UI library (com.obvomex.baselibrary), which can't be had: what an AMSSideMenu reports.
 */
package com.obvomex.baselibrary.sidemenu

import com.obvomex.baselibrary.model.AMSSideMenuItem

interface AMSSideMenuListener {
    fun onCloseButtonClicked()
    fun onEmailClicked()
    fun onSettingButtonClicked()
    fun onShareClicked()
    fun onAppMenuClicked()
    fun onItemClicked(item: AMSSideMenuItem)
    fun onCallClicked()
    fun onArrowClicked(item: AMSSideMenuItem?) {}
    fun onProfileButtonClicked() {}
}
