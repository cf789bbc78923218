/*
 * Stand-in for the maker's UI library (com.obvomex.baselibrary), which can't be had: what the store picker reports.
 */
package com.obvomex.baselibrary.mergeapp

import com.obvomex.baselibrary.model.AMSMergeAppModel

interface AMSMergeAppListener {
    fun onItemClick(positionItem: AMSMergeAppModel)
}
