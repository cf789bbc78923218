/*
 * Holds the style settings for one dashboard section as an immutable value with no behavior of its
 * own: colors, fonts, text alignment, shapes, column counts, sizes, layout and view type names,
 * and visibility flags for web view parts. Most colors appear twice, once as a string and once as
 * a matching *_object property.
 */
package app.torrino.android.network.models.asyncDashboard

/**
 * As a data class it gets equals, hashCode, toString, copy and componentN over every constructor
 * property. Parameters without defaults must be passed. The nullable color and font strings
 * default to an empty string, except section_button_text_color, which defaults to "#000000". Their
 * object counterparts default to null. The show_* flags are typed Int, while view_more is a
 * Boolean.
 */
data class Style(
    val blog_categories_bg_color: String? = "",
    val blog_categories_bg_color_object: BlogCategoriesBgColorObject? = null,
    val blog_categories_columns: Int,
    val blog_categories_shape: String,
    val blog_categories_text_color: String? = "",
    val blog_categories_text_color_object: BlogCategoriesTextColorObject? = null,
    val categories_solid_bg_color: String,
    val categories_solid_bg_color_object: CategoriesSolidBgColorObject,
    val categories_solid_text_color: String,
    val categories_solid_text_color_object: CategoriesSolidTextColorObject,
    val categories_text_bg_color: String,
    val categories_text_bg_color_object: CategoriesTextBgColorObject,
    val categories_text_font_color: String,
    val categories_text_font_color_object: CategoriesTextFontColorObject? = null,
    val color: String,
    val height: String,
    val hide_html_element_by_class: String,
    val hide_html_element_by_id: String,
    val layout: String,
    val main_banner_font_color: String? = "",
    val main_banner_font_color_object: MainBannerFontColorObject? = null,
    val main_banner_font_name: String? = "",
    val main_banner_font_size: String,
    val main_banner_solid_color: String? = "",
    val main_banner_solid_color_object: MainBannerSolidColorObject? = null,
    val main_banner_text: String,
    val main_banner_text_align: String,
    val product_categories_columns: Int,
    val product_categories_shape: String,
    val product_categories_type: Int,
    val section_bg_color: String? = "",
    val section_bg_color_object: SectionBgColorObject? = null,
    val section_button_color: String? = "",
    val section_button_color_object: SectionButtonColorObject? = null,
    val section_button_text_color: String? = "#000000",
    val section_button_text_color_object: SectionButtonTextColorObject? = null,
    val section_heading_color: String,
    val section_heading_color_object: SectionHeadingColorObject? = null,
    val show_product_category_name: Int,
    val show_web_view_footer: Int,
    val show_web_view_header: Int,
    val show_web_view_header_footer: Int,
    val show_web_view_sidebar_bool: Int,
    val view_more: Boolean,
    val view_type: String,
    val width: String
)
