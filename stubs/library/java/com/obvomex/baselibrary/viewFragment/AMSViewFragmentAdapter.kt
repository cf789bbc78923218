/*
 * Stand-in for the maker's UI library (com.obvomex.baselibrary), which can't be had: the root fragment of each slot of an AMSViewFragmentView, by slot index.
 */
package com.obvomex.baselibrary.viewFragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class AMSViewFragmentAdapter(val fragmentManager: FragmentManager) {
    val fragments = sortedMapOf<Int, Fragment>()

    fun addFragment(index: Int, fragment: Fragment) {
        fragments[index] = fragment
    }
}
