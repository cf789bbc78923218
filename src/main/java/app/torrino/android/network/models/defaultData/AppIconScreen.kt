/*
 * Icon screen settings: an icon text value for each square size from 36x36 to 1024x1024, plus
 * colors, font, font size and user and app ids.
 */
package app.torrino.android.network.models.defaultData

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Serializable lets instances go through Java serialization, which works because every property is
 * a String or Int; each getter carries Keep so code shrinking leaves it in place.
 */
data class AppIconScreen(
    @get:Keep
    val app_icon_text: String? = "",
    @get:Keep
    val app_icon_text1024x1024: String? = "",
    @get:Keep
    val app_icon_text144x144: String? = "",
    @get:Keep
    val app_icon_text192x192: String? = "",
    @get:Keep
    val app_icon_text36x36: String? = "",
    @get:Keep
    val app_icon_text48x48: String? = "",
    @get:Keep
    val app_icon_text512x512: String? = "",
    @get:Keep
    val app_icon_text72x72: String? = "",
    @get:Keep
    val app_icon_text96x96: String? = "",
    @get:Keep
    val backgound_color: String? = "",
    @get:Keep
    val font_name: String? = "",
    @get:Keep
    val user_id: Int? = 0,
    @get:Keep
    val app_id: Int? = 0,
    @get:Keep
    val font_size: String? = "",
    @get:Keep
    val icon: String? = "",
    @get:Keep
    val text_color: String? = ""
):Serializable
