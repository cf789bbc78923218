/*
 * Turns the theme in a server-supplied DefaultData into AMSColorModel objects and hex strings, and
 * pushes the main ones into the AMSColorUtils library settings. updateColorTheme stores the data
 * in the shared defaultData field, empties the five cached models through clearThemes, then calls
 * the getters that build each color. The title, bottom-bar background and button getters keep
 * their result in this object's fields and return that cache on later calls, so they only reflect
 * new data after clearThemes has run. Colors given as objects with app_data become gradient or
 * plain models through the getCustomBackgroundColor and getCustomTextColor overloads, plain
 * strings go through getCustomColorString, and missing values fall back to white, black or "-1".
 * The bottom-bar text, icon and border getters return strings and rebuild them on every call.
 */
package app.torrino.android.utililty

import app.torrino.android.R
import app.torrino.android.network.models.asyncDashboard.AppData
import app.torrino.android.network.models.asyncDashboard.Color
import app.torrino.android.network.models.defaultData.AppDataHeader
import app.torrino.android.network.models.defaultData.App_data
import app.torrino.android.network.models.defaultData.DefaultData
import app.torrino.android.network.models.defaultData.colors

import com.obvomex.baselibrary.model.AMSColorItem
import com.obvomex.baselibrary.model.AMSColorModel
import com.obvomex.baselibrary.utils.AMSColorUtils
import com.obvomex.baselibrary.utils.AMSViewUtils

object ColorUtils {

    /**
     * Theme source read by every getter instead of a parameter; in the shown code only
     * updateColorTheme assigns it. When it is null, the cached getters return their cache, so
     * getTitleCustomTextColor and both button getters need either data or a filled cache.
     */
    var defaultData: DefaultData? = null
    /**
     * Filled by getBottomBarBackgroundColor from either the color object or the plain string, and
     * reset by clearThemes.
     */
    var bottomBackgroundColorValue: AMSColorModel? = null
    /**
     * Filled only on the header_primary_color_object path of getTitleBarColor; the plain-string
     * and white results are rebuilt on each call.
     */
    var titleBackgroundColorValue: AMSColorModel? = null
    /**
     * Filled only when header_secondary_color_object exists; the black fallback is never stored,
     * so each call rebuilds it.
     */
    var titleTextColor: AMSColorModel? = null

    /**
     * Variable to store button background color
     */
    var buttonBackgroundColorValue: AMSColorModel? = null

    /**
     * Variable to store button text color
     */
    var buttonTextColorValue: AMSColorModel? = null

    /**
     * If defaultData is null, the field becomes null but the caches are not cleared and nothing is
     * pushed, so the library keeps its previous colors. The same happens when theme is null. Title
     * and primary colors are set only when base_style exists; the other settings are set whenever
     * theme is present.
     */
    fun updateColorTheme(defaultData: DefaultData?) {

        // This must happen before clearThemes and the getters, because every getter reads this
        // field rather than the argument.
        ColorUtils.defaultData = defaultData

        defaultData?.let {
            it.theme?.apply {
                // Clearing first makes each getter below rebuild from the new theme instead of
                // returning a model cached from the previous one.
                clearThemes()
                this@apply.base_style?.apply {
                    // Update title bar background color
                    AMSColorUtils.setTitleBackColorValue(getTitleBarColor())

                    // Update primary color
                    AMSColorUtils.setPrimaryColor(getTitleBarColor())
                }

                // Update bottom bar background color
                AMSColorUtils.setBottomBackgroundColor(getBottomBarBackgroundColor())

                // Update secondary color
                AMSColorUtils.setSecondaryColor(getTitleCustomTextColor())

                // Update button text and background colors
                AMSColorUtils.setButtonCustomTextColor(getButtonCustomTextColor())
                // The text color can be null when the text color object has no colors; it is
                // passed through unchanged.
                AMSColorUtils.setButtonCustomBackgroundColor(getButtonBackgroundColor())

                // Update button text size
                AMSColorUtils.setButtonTextSize(16f)

                // Update header font name
                AMSColorUtils.setTitleFontName(getHeaderFont())

                // Update button text font
                AMSColorUtils.setButtonTextFont(R.font.poppinsregular)
            }
        }
    }

    /**
     * Returns header_font_name when base_style and that name are both set, and otherwise
     * "Poppins-Regular". For example, a null base_style skips the check and reaches the final
     * return.
     */
    private fun getHeaderFont(): String {
        defaultData?.apply {
            try {
                if (this@apply.theme?.base_style != null) {
                    val fontName = if (this@apply.theme?.base_style?.header_font_name != null) {
                        this@apply.theme?.base_style?.header_font_name
                    } else {
                        null
                    }
                    if (fontName != null) {
                        return this@apply.theme?.base_style?.header_font_name ?: "Poppins-Regular"
                    }
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        return "Poppins-Regular"
    }

    /**
     * Fills the cache only from header_secondary_color_object. If getCustomTextColor returns null
     * because app_data or its colors are missing, null is returned and the cache stays empty, so
     * the next call tries again.
     */
    fun getTitleCustomTextColor(): AMSColorModel? {
        defaultData?.apply {
            if (titleTextColor == null) {
                if (this@apply.theme?.base_style?.header_secondary_color_object != null) {
                    titleTextColor =
                        getCustomTextColor(this@apply.theme!!.base_style!!.header_secondary_color_object!!.app_data)
                    return titleTextColor
                }
                // Black with alpha 1 when there is no secondary color object. It is not cached.
                return getCustomColorString("#000000", "1")
            }
        }
        // Reached when the cache is filled, or when defaultData is null.
        return titleTextColor!!
    }

    /**
     * Priority is header_primary_color_object.app_data, which is cached, then the
     * header_primary_color string, then white. For example, with no object and
     * header_primary_color "#FF0000", the result is a single NORMAL item built from that string
     * with alpha 1, rebuilt on every call.
     */
    fun getTitleBarColor(): AMSColorModel {
        defaultData?.apply {
            try {
                if (titleBackgroundColorValue == null) {
                    val titleBarColor: String? =
                        if (this@apply.theme?.base_style != null) {
                            if (this@apply.theme?.base_style?.header_primary_color_object?.app_data != null) {
                                titleBackgroundColorValue =
                                    getCustomBackgroundColor(this@apply.theme!!.base_style!!.header_primary_color_object!!.app_data)
                                // Only this branch stores a value, so a string-based title color
                                // never sets titleBackgroundColorValue.
                                return titleBackgroundColorValue!!
                            }
                            this@apply.theme?.base_style?.header_primary_color
                        } else {
                            null
                        }
                    return if (titleBarColor != null) {
                        // Re-reads the field instead of using titleBarColor; both hold the same
                        // non-null string on this path.
                        getCustomColorString(this@apply.theme!!.base_style!!.header_primary_color!!,
                            "1")
                    } else {
                        getCustomColorString("#FFFFFF", "1")
                    }
                }
            } catch (exception: java.lang.Exception) {
                // A failure while building is logged and control falls through to the
                // cached-or-white return below.
                exception.printStackTrace()
            }
        }
        // Reached when a cached value exists, when defaultData is null or when building the color
        // threw; without a cached value the fallback is white.
        return titleBackgroundColorValue ?: getCustomColorString("#FFFFFF", "1")
    }

    /**
     * Same order as the title bar: the color object first, then the plain bottom_menu_bg_colour
     * string, then white. Unlike the title bar, the string result is cached; white is not.
     */
    fun getBottomBarBackgroundColor(): AMSColorModel {
        defaultData?.apply {
            try {
                if (bottomBackgroundColorValue == null) {
                    // With no bottom_menu_style, nothing is cached and the final line returns
                    // white.
                    if (this@apply.theme?.app_settings?.app_bottom_menu?.bottom_menu_style != null) {
                        if (this@apply.theme?.app_settings?.app_bottom_menu?.bottom_menu_style?.bottom_menu_bg_colour_object?.app_data != null) {
                            bottomBackgroundColorValue =
                                getCustomBackgroundColor(this@apply.theme!!.app_settings?.app_bottom_menu?.bottom_menu_style?.bottom_menu_bg_colour_object!!.app_data)
                            return bottomBackgroundColorValue!!
                        }
                        val bottomBarBGColor: String =
                            this@apply.theme?.app_settings?.app_bottom_menu?.bottom_menu_style?.bottom_menu_bg_colour
                                ?: return getCustomColorString("#FFFFFF", "1")
                        // The string-based result is cached, unlike the title bar's, so later
                        // calls skip the lookup until clearThemes runs.
                        bottomBackgroundColorValue = getCustomColorString(bottomBarBGColor, "1")
                    }
                }
            } catch (exception: java.lang.Exception) {
                exception.printStackTrace()
            }
        }
        return bottomBackgroundColorValue ?: getCustomColorString("#FFFFFF", "1")
    }

    /**
     * Function to get button background color
     */
    fun getButtonBackgroundColor(): AMSColorModel {
        // Caches getCustomBackgroundColor(button_color_object.app_data). Both white fallbacks, for
        // a missing object and for an object without app_data, are left uncached.
        defaultData?.apply {
            if (buttonBackgroundColorValue == null) {
                if (this@apply.theme?.base_style != null) {
                    if (this@apply.theme?.base_style?.button_color_object != null) {
                        val appData =
                            this@apply.theme?.base_style?.button_color_object?.app_data ?: return getCustomColorString("#FFFFFF", "1")
                        buttonBackgroundColorValue = getCustomBackgroundColor(appData)
                        return buttonBackgroundColorValue!!
                    }
                }
                return getCustomColorString("#FFFFFF", "1")
            }
        }
        // Reached when the cache is filled or defaultData is null.
        return buttonBackgroundColorValue!!
    }

    /**
     * Function to get button text color
     */
    fun getButtonCustomTextColor(): AMSColorModel? {
        // Same order as the button background, with black as the fallback. getCustomTextColor
        // returns null when app_data has no colors; the cache then stays empty and null is
        // returned.
        defaultData?.apply {
            if (buttonTextColorValue == null) {
                if (this@apply.theme?.base_style != null) {
                    if (this@apply.theme?.base_style?.button_text_color_object != null) {
                        val appData =
                            this@apply.theme?.base_style?.button_text_color_object?.app_data ?: return getCustomColorString("#000000", "1")

                        // Text models are always NORMAL, so a gradient given for button text keeps
                        // its colors but loses its type.
                        buttonTextColorValue = getCustomTextColor(appData)
                        return buttonTextColorValue
                    }
                }
                return getCustomColorString("#000000", "1")
            }
        }
        // Reached when the cache is filled or defaultData is null.
        return buttonTextColorValue!!
    }

    /**
     * Priority is the first hex of bottom_menu_text_colour_object, then the shared
     * bottom_menu_icon_and_text_colour, then black. A null colors list gives a null hex, which
     * becomes black at the return. An empty list makes get(0) throw, which the catch turns into
     * black.
     */
    fun getBottomBarNormalTextColor(): String {
        val textColor: String? = try {
            val bottomMenuStyle = defaultData?.theme?.app_settings?.app_bottom_menu?.bottom_menu_style
            if (bottomMenuStyle != null) {
                if (bottomMenuStyle.bottom_menu_text_colour_object?.app_data != null) {
                    bottomMenuStyle.bottom_menu_text_colour_object!!.app_data!!.colors?.get(0)?.hex
                } else if (bottomMenuStyle.bottom_menu_icon_and_text_colour != null) {
                    bottomMenuStyle.bottom_menu_icon_and_text_colour
                } else {
                    "#000000"
                }
            } else {
                "#000000"
            }
        } catch (exception: java.lang.Exception) {
            exception.printStackTrace()
            "#000000"
        }
        // Turns a null hex from the color object into black.
        return textColor ?: "#000000"
    }

    /**
     * Falls back to bottom_menu_selected_item_colour, the same string
     * getBottomBarSelectedTextColor uses. An empty colors list makes colorList[0] throw, which is
     * caught and gives black.
     */
    fun getBottomBarSelectedIconColor(): String {
        val iconColor: String? = try {
            val bottomMenuStyle = defaultData?.theme?.app_settings?.app_bottom_menu?.bottom_menu_style
            if (bottomMenuStyle != null) {
                val colorList = bottomMenuStyle.bottom_menu_selected_icon_colour_object?.app_data?.colors
                if (colorList != null) {
                    colorList[0].hex
                } else if (bottomMenuStyle.bottom_menu_selected_item_colour != null) {
                    bottomMenuStyle.bottom_menu_selected_item_colour
                } else {
                    "#000000"
                }
            } else {
                "#000000"
            }
        } catch (exception: java.lang.Exception) {
            exception.printStackTrace()
            "#000000"
        }
        return iconColor ?: "#000000"
    }

    /**
     * Same order as the normal text color, using the icon color object. A null hex makes the !!
     * throw, which is caught and gives black.
     */
    fun getBottomBarNormalIconColor(): String {
        val iconColor: String? = try {
            val bottomMenuStyle = defaultData?.theme?.app_settings?.app_bottom_menu?.bottom_menu_style
            if (bottomMenuStyle != null) {
                if (bottomMenuStyle.bottom_menu_icon_colour_object?.app_data != null) {
                    bottomMenuStyle.bottom_menu_icon_colour_object!!.app_data!!.colors?.get(0)?.hex!!
                } else if (bottomMenuStyle.bottom_menu_icon_and_text_colour != null) {
                    bottomMenuStyle.bottom_menu_icon_and_text_colour
                } else {
                    "#000000"
                }
            } else {
                "#000000"
            }
        } catch (exception: java.lang.Exception) {
            exception.printStackTrace()
            "#000000"
        }
        // An empty string from the data is also turned into black.
        return if (iconColor!!.isEmpty()) "#000000" else iconColor
    }

    /**
     * Mirrors getBottomBarSelectedIconColor, but reads the selected text color object first and
     * then the shared selected-item string.
     */
    fun getBottomBarSelectedTextColor(): String {
        val textColor: String? = try {
            val bottomMenuStyle = defaultData?.theme?.app_settings?.app_bottom_menu?.bottom_menu_style
            if (bottomMenuStyle != null) {
                if (bottomMenuStyle.bottom_menu_selected_text_colour_object?.app_data != null) {
                    bottomMenuStyle.bottom_menu_selected_text_colour_object!!.app_data!!.colors?.get(0)?.hex
                } else if (bottomMenuStyle.bottom_menu_selected_item_colour != null) {
                    bottomMenuStyle.bottom_menu_selected_item_colour
                } else {
                    "#000000"
                }
            } else {
                "#000000"
            }
        } catch (exception: java.lang.Exception) {
            exception.printStackTrace()
            "#000000"
        }
        return textColor ?: "#000000"
    }

    /**
     * Priority is the first hex of the border color object, then bottom_menu_border_colour, then
     * the string "-1" rather than black. The result comes back unchanged for the caller to
     * interpret.
     */
    fun getBottomBarBorderColor(): String {
        val borderColor: String? = try {
            val bottomMenuStyle = defaultData?.theme?.app_settings?.app_bottom_menu?.bottom_menu_style
            if (bottomMenuStyle != null) {
                if (bottomMenuStyle.bottom_menu_border_colour_object?.app_data != null) {
                    bottomMenuStyle.bottom_menu_border_colour_object!!.app_data!!.colors?.get(0)?.hex
                } else if (bottomMenuStyle.bottom_menu_border_colour != null) {
                    bottomMenuStyle.bottom_menu_border_colour
                } else {
                    "-1"
                }
            } else {
                "-1"
            }
        } catch (exception: java.lang.Exception) {
            exception.printStackTrace()
            "-1"
        }
        return borderColor ?: "-1"
    }

    /**
     * Alpha comes only from the first color of the border color object. A plain border string, a
     * missing style or a null alpha gives 1.0. For example, an object whose first color has alpha
     * 0.4 returns 0.4.
     */
    fun getBottomBarBorderAlpha(): Float {
        var alpha: Float? = 1.0F
        try {
            val bottomMenuStyle = defaultData?.theme?.app_settings?.app_bottom_menu?.bottom_menu_style
            if (bottomMenuStyle != null) {
                if (bottomMenuStyle.bottom_menu_border_colour_object?.app_data != null) {
                    alpha = bottomMenuStyle.bottom_menu_border_colour_object!!.app_data!!.colors?.get(0)?.alpha
                }
            }
        } catch (exception: java.lang.Exception) {
            exception.printStackTrace()
        }
        return alpha ?: 1.0F
    }

    /**
     * Clear all the cached theme colors.
     */
    fun clearThemes() {
        // defaultData is left unchanged here, so the next getter call rebuilds from the same data
        // unless updateColorTheme is given new data.
        titleBackgroundColorValue = null
        bottomBackgroundColorValue = null
        titleTextColor = null
        buttonBackgroundColorValue = null
        buttonTextColorValue = null
    }

    /**
     * Function to get color model object to work with the custom text color
     */
    fun getCustomTextColor(appData: AppDataHeader?): AMSColorModel? {

        // Builds a NORMAL model whatever type the data names, keeping its angle (0 when absent).
        // Returns null when appData or its colors are null. Example: colors #111 (alpha 1) and
        // #222 (alpha 0.5) with locations ["0"] give two items, and only the first has a location.
        appData?.apply {
            val aMSColorItemList: MutableList<AMSColorItem> = ArrayList()
            var angle: Float
            if (this.colors != null) {
                val colorList: List<colors> = this.colors!!
                val locationsList: List<String?>? = this.locations
                angle = this.angle?.toFloat() ?: 0f

                // Text colors are always drawn as a plain color
                val colorType: AMSViewUtils.ColorType = AMSViewUtils.ColorType.NORMAL

                for (i in 0 until colorList.size) {
                    val color: colors = colorList[i]
                    val aMSColorItem = AMSColorItem()
                    aMSColorItem.setHex(color.hex)
                    // Each color must carry an alpha. Only setLocation is inside the try, so a
                    // null alpha throws out of this method.
                    aMSColorItem.setAlpha(color.alpha!!)
                    if (locationsList != null) {
                        try {
                            // A locations list shorter than colors leaves the remaining items
                            // without a location instead of failing.
                            if (locationsList.size > i) {
                                aMSColorItem.setLocation(locationsList[i])
                            }
                        } catch (exception: java.lang.Exception) {
                            exception.printStackTrace()
                        }
                    }
                    aMSColorItemList.add(aMSColorItem)
                }

                return AMSColorModel.Builder.setColorAngle(angle)
                    .setColorType(colorType).setColorList(aMSColorItemList).build()
            }
        }
        return null
    }

    /**
     * Function to get color model object to work with the custom text color
     */
    fun getCustomTextColor(appData: App_data?): AMSColorModel? {

        // Same steps as the AppDataHeader overload, applied to App_data.
        appData?.apply {
            val aMSColorItemList: MutableList<AMSColorItem> = ArrayList()
            var angle: Float
            if (this.colors != null) {
                val colorList: List<colors> = this.colors!!
                val locationsList: List<String?>? = this.locations
                angle = this.angle?.toFloat() ?: 0f

                // Text colors are always drawn as a plain color
                val colorType: AMSViewUtils.ColorType = AMSViewUtils.ColorType.NORMAL

                for (i in 0 until colorList.size) {
                    val color: colors = colorList[i]
                    val aMSColorItem = AMSColorItem()
                    aMSColorItem.setHex(color.hex)
                    aMSColorItem.setAlpha(color.alpha!!)
                    if (locationsList != null) {
                        try {
                            if (locationsList.size > i) {
                                aMSColorItem.setLocation(locationsList[i])
                            }
                        } catch (exception: java.lang.Exception) {
                            exception.printStackTrace()
                        }
                    }
                    aMSColorItemList.add(aMSColorItem)
                }

                return AMSColorModel.Builder.setColorAngle(angle)
                    .setColorType(colorType).setColorList(aMSColorItemList).build()
            }
        }
        return null
    }

    /**
     * Function to get color model object to work with the custom text color
     */
    fun getCustomTextColor(appData: AppData?): AMSColorModel? {

        // Same steps for AppData, whose angle is read without a null check, so there is no 0
        // default here.
        appData?.apply {
            val aMSColorItemList: MutableList<AMSColorItem> = ArrayList()
            val angle: Float
            if (this.colors != null) {
                val colorList: List<Color> = this.colors!!
                val locationsList: List<String?>? = this.locations
                angle = this.angle.toFloat()

                // Text colors are always drawn as a plain color
                val colorType: AMSViewUtils.ColorType = AMSViewUtils.ColorType.NORMAL

                for (i in 0 until colorList.size) {
                    val color: Color = colorList[i]
                    val aMSColorItem = AMSColorItem()
                    aMSColorItem.setHex(color.hex)
                    aMSColorItem.setAlpha(color.alpha!!)
                    if (locationsList != null) {
                        try {
                            if (locationsList.size > i) {
                                aMSColorItem.setLocation(locationsList[i])
                            }
                        } catch (exception: java.lang.Exception) {
                            exception.printStackTrace()
                        }
                    }
                    aMSColorItemList.add(aMSColorItem)
                }

                return AMSColorModel.Builder.setColorAngle(angle)
                    .setColorType(colorType).setColorList(aMSColorItemList).build()
            }
        }
        return null
    }

    /**
     * Function to get color model object to work with the background color
     */
    fun getCustomBackgroundColor(appData: AppDataHeader?): AMSColorModel {
        // Picks the type from the data: "linear" gives LINEAR, "circle" gives CIRCLE, and anything
        // else, including null, gives NORMAL. Null or empty colors still give a model with an
        // empty list. Example: type "linear", angle 90, colors #000 and #fff, locations ["0","1"]
        // give a LINEAR model at 90 with two located items.
        appData?.apply {
            val aMSColorItemList: MutableList<AMSColorItem> = ArrayList()
            val colorList: List<colors>? = this.colors
            val locationsList: List<String?>? = this.locations
            val angle: Float? = this.angle?.toFloat()
            val bgType: String? = this.type

            val colorType: AMSViewUtils.ColorType =
                if (bgType == "linear") {
                    AMSViewUtils.ColorType.LINEAR
                } else if (bgType == "circle") {
                    AMSViewUtils.ColorType.CIRCLE
                } else {
                    AMSViewUtils.ColorType.NORMAL
                }

            if (colorList != null && colorList.size > 0) {
                for (i in 0 until this@apply.colors!!.size) {
                    val color: colors = this.colors!![i]

                    val itemModel: AMSColorItem = AMSColorItem()
                    itemModel.setHex(color.hex)
                    itemModel.setAlpha(color.alpha!!)
                    if (locationsList != null && locationsList.size > i) {
                        itemModel.setLocation(locationsList[i])
                    }
                    aMSColorItemList.add(itemModel)
                }
            }

            return AMSColorModel.Builder.setColorAngle(angle ?: 0f)
                .setColorType(colorType).setColorList(aMSColorItemList).build()
        }
        // A null appData gives LINEAR with no colors, unlike the NORMAL chosen for an unknown
        // type.
        return AMSColorModel.Builder.setColorAngle(0f)
            .setColorType(AMSViewUtils.ColorType.LINEAR).setColorList(emptyList()).build()
    }

    /**
     * Function to get color model object to work with the background color
     */
    fun getCustomBackgroundColor(appData: App_data?): AMSColorModel {
        // Unlike the other overloads, this one requires a non-null appData and has no empty-model
        // fallback.
        appData!!
        val aMSColorItemList: MutableList<AMSColorItem> = ArrayList()
        val colorList: List<colors>? = appData.colors
        val locationsList: List<String?>? = appData.locations
        val angle: Float? = appData.angle?.toFloat()
        val bgType: String? = appData.type

        val colorType: AMSViewUtils.ColorType =
            if (bgType == "linear") {
                AMSViewUtils.ColorType.LINEAR
            } else if (bgType == "circle") {
                AMSViewUtils.ColorType.CIRCLE
            } else {
                AMSViewUtils.ColorType.NORMAL
            }

        // Null or empty colors leave the list empty, and the model still carries the type and
        // angle.
        if (colorList != null && colorList.size > 0) {
            for (i in 0 until appData.colors!!.size) {
                val color: colors = appData.colors!![i]

                val itemModel: AMSColorItem = AMSColorItem()
                itemModel.setHex(color.hex)
                itemModel.setAlpha(color.alpha!!)
                if (locationsList != null && locationsList.size > i) {
                    itemModel.setLocation(locationsList[i])
                }
                aMSColorItemList.add(itemModel)
            }
        }

        return AMSColorModel.Builder.setColorAngle(angle ?: 0f)
            .setColorType(colorType).setColorList(aMSColorItemList).build()
    }

    /**
     * Function to get color model object to work with the background color
     */
    fun getCustomBackgroundColor(appData: AppData?): AMSColorModel {
        // Same mapping as the AppDataHeader overload; AppData's angle is converted without a null
        // check.
        appData?.apply {
            val aMSColorItemList: MutableList<AMSColorItem> = ArrayList()
            val colorList: List<Color>? = this.colors
            val locationsList: List<String?>? = this.locations
            val angle: Float? = this.angle.toFloat()
            val bgType: String? = this.type

            val colorType: AMSViewUtils.ColorType =
                if (bgType == "linear") {
                    AMSViewUtils.ColorType.LINEAR
                } else if (bgType == "circle") {
                    AMSViewUtils.ColorType.CIRCLE
                } else {
                    AMSViewUtils.ColorType.NORMAL
                }

            if (colorList != null && colorList.size > 0) {
                for (i in 0 until this@apply.colors!!.size) {
                    val color: Color = this.colors!![i]

                    val itemModel: AMSColorItem = AMSColorItem()
                    itemModel.setHex(color.hex)
                    itemModel.setAlpha(color.alpha!!)
                    if (locationsList != null && locationsList.size > i) {
                        itemModel.setLocation(locationsList[i])
                    }
                    aMSColorItemList.add(itemModel)
                }
            }

            return AMSColorModel.Builder.setColorAngle(angle ?: 0f)
                .setColorType(colorType).setColorList(aMSColorItemList).build()
        }
        // A null appData gives the same empty LINEAR model as the AppDataHeader overload.
        return AMSColorModel.Builder.setColorAngle(0f)
            .setColorType(AMSViewUtils.ColorType.LINEAR).setColorList(emptyList()).build()
    }

    /**
     * Function to get color model object to work with the background color
     */
    fun getCustomBackgroundColor(color: String): AMSColorModel {
        // Wraps one string as a single NORMAL item with alpha 1 and angle 0. The string is used as
        // given, with neither the "#" check nor the Utils.convert3DigToHex step of
        // getCustomColorString.
        val aMSColorItemList: MutableList<AMSColorItem> = ArrayList()
        val colorType: AMSViewUtils.ColorType = AMSViewUtils.ColorType.NORMAL
        val itemModel: AMSColorItem = AMSColorItem()
        itemModel.setHex(color)
        itemModel.setAlpha(1f)
        aMSColorItemList.add(itemModel)
        return AMSColorModel.Builder.setColorAngle(0f)
            .setColorType(colorType).setColorList(aMSColorItemList).build()
    }

    /**
     * Function to get color model object from a hex color string and an alpha value
     */
    fun getCustomColorString(colorStr: String, alpha: String): AMSColorModel {
        // Any string without "#" is replaced by "#a1a1a1" before conversion, so a bad value still
        // produces a model instead of failing.
        val hexString = if (colorStr.contains("#")) colorStr else "#a1a1a1"
        // Every hex passes through Utils.convert3DigToHex before it is stored.
        val hex = Utils.convert3DigToHex(hexString)
        val aMSColorItemList: MutableList<AMSColorItem> = ArrayList()
        val colorType: AMSViewUtils.ColorType = AMSViewUtils.ColorType.NORMAL
        val itemModel: AMSColorItem = AMSColorItem()
        itemModel.setHex(hex)
        // alpha must parse as a float; every call in this object passes "1".
        itemModel.setAlpha(alpha.toFloat())
        try {
            // Sets an empty location for the single stop; a failure here is only logged.
            itemModel.setLocation("")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        aMSColorItemList.add(itemModel)
        return AMSColorModel.Builder.setColorAngle(0f)
            .setColorType(colorType).setColorList(aMSColorItemList).build()
    }

    /**
     * Function to set status bar height
     */
    fun setStatusHeight(statusBarHeight: Int) {
        // Forwards the height to the library's title height setting.
        AMSColorUtils.setTitleHeight(statusBarHeight)
    }
}
