/*
 * Stand-in for the maker's UI library (com.obvomex.baselibrary), which can't be had: the theme that the app hands over and the library's views read.
 */
package com.obvomex.baselibrary.utils

import com.obvomex.baselibrary.model.AMSColorModel

object AMSColorUtils {
    @JvmField var titleBackColor: AMSColorModel? = null
    @JvmField var primaryColor: AMSColorModel? = null
    @JvmField var bottomBackgroundColor: AMSColorModel? = null
    @JvmField var secondaryColor: AMSColorModel? = null
    @JvmField var buttonTextColor: AMSColorModel? = null
    @JvmField var buttonBackgroundColor: AMSColorModel? = null
    @JvmField var buttonTextSize: Float = 16f
    @JvmField var titleFontName: String = ""
    @JvmField var buttonTextFont: Int = 0

    /** Height of the status bar in px, which title bars keep free at their top. */
    @JvmField var titleHeight: Int = 0

    fun setTitleBackColorValue(color: AMSColorModel) { titleBackColor = color }
    fun setPrimaryColor(color: AMSColorModel) { primaryColor = color }
    fun setBottomBackgroundColor(color: AMSColorModel) { bottomBackgroundColor = color }
    fun setSecondaryColor(color: AMSColorModel?) { secondaryColor = color }
    fun setButtonCustomTextColor(color: AMSColorModel?) { buttonTextColor = color }
    fun setButtonCustomBackgroundColor(color: AMSColorModel) { buttonBackgroundColor = color }
    fun setButtonTextSize(size: Float) { buttonTextSize = size }
    fun setTitleFontName(name: String) { titleFontName = name }
    fun setButtonTextFont(font: Int) { buttonTextFont = font }
    fun setTitleHeight(height: Int) { titleHeight = height }
}
