/*
 * Stand-in for the maker's UI library (com.obvomex.baselibrary), which can't be had: what an AMSTitleBar reports.
 */
package com.obvomex.baselibrary.titlebar

interface AMSTitleBarListener {
    fun onLeftButtonClick(leftButton: AMSTitleBar.LeftButtonType)
    fun onRightButtonClick(rightButton: AMSTitleBar.RightButtonType) {}
    fun onSearchFinished(textValue: String) {}
    fun onSearchClearClicked() {}
    fun onSearchBarClicked() {}
}
