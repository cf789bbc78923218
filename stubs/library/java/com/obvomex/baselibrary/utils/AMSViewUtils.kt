/*
 * Stand-in for the maker's UI library (com.obvomex.baselibrary), which can't be had: shared view helpers: colour models to drawables, images from URLs and HTML text.
 */
package com.obvomex.baselibrary.utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import coil.dispose
import coil.load
import com.obvomex.baselibrary.model.AMSColorItem
import com.obvomex.baselibrary.model.AMSColorModel

object AMSViewUtils {

    enum class ColorType { NORMAL, LINEAR, CIRCLE }

    enum class TitleTextAlign { CENTER, START }

    /** Loads the image at url into imageView; an empty url clears it, so a recycled view keeps no old picture. */
    fun setImage(context: Context, url: String, imageView: ImageView) {
        if (url.isEmpty()) {
            imageView.dispose()
            imageView.setImageDrawable(null)
        } else {
            imageView.load(url)
        }
    }

    fun asHtmlString(html: String): CharSequence = Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT)

    /** The colour of one item: its hex with its alpha (0 to 1, none = opaque); a hex that doesn't parse is transparent. */
    fun color(item: AMSColorItem?): Int {
        val hex = item?.hex ?: return Color.TRANSPARENT
        val full = if (hex.length == 4) hex.replace(Regex("#(.)(.)(.)"), "#$1$1$2$2$3$3") else hex
        val rgb = try { Color.parseColor(full) } catch (e: IllegalArgumentException) { return Color.TRANSPARENT }
        val alpha = item.alpha ?: 1f
        return (rgb and 0xFFFFFF) or ((alpha.coerceIn(0f, 1f) * 255).toInt() shl 24)
    }

    /** A drawable painting model: its first colour for NORMAL, else a linear (at its angle) or radial gradient. */
    fun drawable(model: AMSColorModel?): Drawable? {
        val colors = model?.colorList.orEmpty().map { color(it) }
        if (colors.isEmpty()) return null
        if (model!!.colorType == ColorType.NORMAL || colors.size == 1) return ColorDrawable(colors[0])
        return GradientDrawable().apply {
            this.colors = colors.toIntArray()
            if (model.colorType == ColorType.CIRCLE) {
                gradientType = GradientDrawable.RADIAL_GRADIENT
                gradientRadius = 400f
            } else {
                val orientations = GradientDrawable.Orientation.values()
                val steps = Math.floorMod(Math.round(model.colorAngle / 45f), 8)
                orientation = listOf(6, 5, 4, 3, 2, 1, 0, 7).map { orientations[it] }[steps]
            }
        }
    }

    /** A text view, clickable when an action is given: the rows, labels and word buttons of the library's views. */
    fun label(context: Context, text: CharSequence = "", id: Int = View.NO_ID, onClick: (() -> Unit)? = null) =
        TextView(context).apply {
            this.id = id
            this.text = text
            setPadding(24, 16, 24, 16)
            onClick?.let { action -> setOnClickListener { action() } }
        }
}
