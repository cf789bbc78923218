/*
 * Describes one bottom menu entry as a serializable data class: its name, icon, position, web view
 * URL, page elements to hide by class or id, and nested web view settings.
 */
package app.torrino.android.network.models.defaultData

import java.io.Serializable

/**
 * Data class equality and copy cover every field; item_icon_flaticon_color alone defaults to null,
 * and web_view_protocol defaults to the string "1".
 */
data class BottomMenuItems(
	val status: Int = 0,
	val item_name: String? = "",
	val post_type: String? = "",
	val item_type: String = "",
	val web_view_url: String = "",
	val item_icon: String = "",
	val item_icon_type: String = "",
	val is_default: Int = 0,
	val item_position: Int = 0,
	val slug: String = "",
	val item_icon_flaticon_color: String? = null,
	val item_icon_newtype: String = "",
	val rest_base: String = "",
	val subdropValue: String = "",
	val app_header: String = "",
	val website_footer: String = "",
	val website_header: String = "",
	val hide_html_element_by_class: String = "",
	val hide_html_element_by_id: String = "",
	val item_id: String = "",
	val invidual_selected_item_id: String = "",
	val item_title: String = "",
	val web_view_protocol: String? = "1",
	val web_view_settings: WebViewSettings? = WebViewSettings()
): Serializable
