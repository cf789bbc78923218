/*
 * Stand-in for the maker's UI library (com.obvomex.baselibrary), which can't be had: what the bottom bar reports; an item view's id is its index.
 */
package com.obvomex.baselibrary.bottombar

import android.view.View

interface AMSBottomEventListener {
    fun onBottomBarClick(v: View)
    fun onBottomBarDoubleClick(v: View): Boolean
    fun onErrorReceived(msg: String)
}
