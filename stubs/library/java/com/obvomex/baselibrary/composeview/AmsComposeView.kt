/*
 * Stand-in for the maker's UI library (com.obvomex.baselibrary), which can't be had: a view that only paints a background from a colour model (solid, linear or radial).
 */
package com.obvomex.baselibrary.composeview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.obvomex.baselibrary.model.AMSColorModel
import com.obvomex.baselibrary.utils.AMSViewUtils

class AmsComposeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    fun createBackgroundColor(color: AMSColorModel) {
        background = AMSViewUtils.drawable(color)
    }
}
