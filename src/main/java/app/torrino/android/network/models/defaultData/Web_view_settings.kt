/*
 * Gathers the web view display options into one value with defaults for every field, so an
 * instance built with no arguments is usable. Flags are nullable Ints, mostly defaulting to 1,
 * while pinch zoom, cookie memory and custom title default to 0.
 */
package app.torrino.android.network.models.defaultData

import androidx.annotation.Keep

@Keep
data class Web_view_settings(
	val show_domain: Int? = 1,
	val show_back_and_forth_arrows: Int? = 1,
	val show_options_shortcut: Int? = 1,
	val show_app_header_bool: Int? = 1,
	val show_web_view_header_bool: Int? = 1,
	val show_web_view_footer_bool: Int? = 1,
	val show_web_view_sidebar_bool: Int? = 1,
	val hide_html_element_by_class: String? = "",
	val hide_html_element_by_id: String? = "",
	val enable_pinch_to_zoom_bool: Int? = 0,
	var remember_cookies_bool: Int? = 0,
	val show_native_loader: Int? = 1,
	val native_loader_duration: String? = "0",
	val show_website_title: Int? = 1,
	val show_custom_title: Int? = 0,
	val custom_title: String? = "",
	val title_alignment: String? = "",
	val background_color: WebView_color_object? = WebView_color_object(),
	val border_color: WebView_color_object? = WebView_color_object(),
	val icon_color: WebView_color_object? = WebView_color_object(),
	val text_color: WebView_color_object? = WebView_color_object(),
	val last_updated_timestamp: String? = null
)
