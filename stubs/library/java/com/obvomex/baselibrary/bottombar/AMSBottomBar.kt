/*
 * Stand-in for the maker's UI library (com.obvomex.baselibrary), which can't be had: the bottom bar: one item per entry (icon and optional label, in normal or selected colours); an item view's id is its index.
 */
package com.obvomex.baselibrary.bottombar

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.obvomex.baselibrary.model.AMSBottomBarValue
import com.obvomex.baselibrary.model.AMSColorModel
import com.obvomex.baselibrary.utils.AMSViewUtils

class AMSBottomBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private var listener: AMSBottomEventListener? = null
    private var config: AMSBottomBarValue? = null
    private val items = mutableListOf<LinearLayout>()

    init {
        orientation = HORIZONTAL
    }

    fun setBottomBarEvent(listener: AMSBottomEventListener) {
        this.listener = listener
    }

    fun setBottomMenuConfig(value: AMSBottomBarValue) {
        config = value
    }

    fun setBottomBackgroundColor(color: AMSColorModel) {
        background = AMSViewUtils.drawable(color)
    }

    /** Builds the items from the configuration, the default one selected; a tap selects an item and reports it. */
    fun createBottomBar() {
        val value = config ?: return
        removeAllViews()
        items.clear()
        value.bottomMenuList.orEmpty().forEachIndexed { index, entry ->
            val item = LinearLayout(context).apply {
                id = index
                orientation = VERTICAL
                gravity = Gravity.CENTER
                setPadding(0, 12, 0, 12)
                addView(ImageView(context).apply {
                    AMSViewUtils.setImage(context, entry.imageUrl ?: "", this)
                    setBackgroundColor(Color.TRANSPARENT)
                }, LayoutParams(56, 56))
                addView(TextView(context).apply {
                    text = entry.textValue
                    gravity = Gravity.CENTER
                    visibility = if (value.showText) VISIBLE else GONE
                })
                setOnClickListener {
                    select(index)
                    listener?.onBottomBarClick(it)
                }
            }
            items.add(item)
            addView(item, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        select(value.bottomMenuList.orEmpty().indexOfFirst { it.default == 1 }.coerceAtLeast(0))
    }

    private fun select(selected: Int) {
        val value = config ?: return
        items.forEachIndexed { index, item ->
            val on = index == selected
            item.isSelected = on
            (item.getChildAt(1) as TextView).setTextColor(AMSViewUtils.color(if (on) value.textSelectedColor else value.textNormalColor))
            val icon = item.getChildAt(0) as ImageView
            icon.imageTintList = if (value.bottomMenuList[index].isFlatIcon)
                ColorStateList.valueOf(AMSViewUtils.color(if (on) value.imageSelectedColor else value.imageNormalColor)) else null
        }
    }

    fun setBottomBarVisibility(visibility: Int) {
        this.visibility = visibility
    }
}
