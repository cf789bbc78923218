/*
 * Stand-in for the maker's UI library (com.obvomex.baselibrary), which can't be had: a button drawn in the theme's button colours, size and font.
 */
package com.obvomex.baselibrary.button

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import com.obvomex.baselibrary.model.AMSColorModel
import com.obvomex.baselibrary.utils.AMSColorUtils
import com.obvomex.baselibrary.utils.AMSViewUtils

class AMSButtonView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {

    /** Shows text in the theme's button style. */
    fun createButtonView(text: String) {
        this.text = text
        gravity = Gravity.CENTER
        setPadding(32, 24, 32, 24)
        textSize = AMSColorUtils.buttonTextSize
        if (AMSColorUtils.buttonTextFont != 0) typeface = ResourcesCompat.getFont(context, AMSColorUtils.buttonTextFont)
        val textColor = AMSViewUtils.color(AMSColorUtils.buttonTextColor?.colorList?.firstOrNull())
        setTextColor(if (textColor == Color.TRANSPARENT) Color.WHITE else textColor)
        AMSColorUtils.buttonBackgroundColor?.let { setButtonBackgroundColor(it, 5f) }
    }

    /** Paints the button with color, its corners rounded by radius dp. */
    fun setButtonBackgroundColor(color: AMSColorModel, radius: Float) {
        val colors = color.colorList.orEmpty().map { AMSViewUtils.color(it) }
        background = GradientDrawable().apply {
            cornerRadius = radius * resources.displayMetrics.density
            if (colors.size > 1) this.colors = colors.toIntArray() else setColor(colors.firstOrNull() ?: Color.GRAY)
        }
    }
}
