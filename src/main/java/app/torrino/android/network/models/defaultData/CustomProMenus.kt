/*
 * Defines a serializable menu entry whose fields all have defaults, so an entry can be built from
 * any subset of values, and adds call-style accessors for three of its fields.
 */
package app.torrino.android.network.models.defaultData

import java.io.Serializable

/**
 * Most text fields default to empty strings, but item_icon_flaticon_color defaults to null;
 * `object` needs backticks because it is a Kotlin keyword.
 */
data class CustomProMenus constructor(
    val status: Int = 0,
    val item_position: Int? = 0,
    val item_name: String? = "",
    val item_type: String = "",
    val item_icon: String = "",
    val item_icon_type: String = "",
    val item_icon_newtype: String = "",
    val rest_base: String = "",
    val slug: String? = "",
    val post_type: String? = "",
    val item_title: String = "",
    val web_view_url: String = "",
    val individual_selected_item_id: String = "",
    val selected_item_name: String = "",
    val item_icon_flaticon_color: String? = null,
    val web_view_settings: WebViewSettings? = WebViewSettings(),
    val `object`: String = "",
    val type: String = "",
    val isCustomProMenu: Boolean = true
) : Serializable

/**
 * The menu entry's object, type and kind, read as calls.
 */
fun CustomProMenus.getObject() = `object`

fun CustomProMenus.getType() = type

/**
 * Yields true unless the entry was built with false.
 */
fun CustomProMenus.isCustomProMenu() = isCustomProMenu
