package app.torrino.android.network.models.defaultData

/**
 * Colours of the bottom bar; each comes as a plain string and as a colour object, either of which
 * may be absent. bottom_menu_show_text is 1 when the labels are shown.
 */
data class BottomMenuStyle(
    val bottom_menu_bg_colour: String? = null,
    val bottom_menu_bg_colour_object: Bottom_menu_bg_colour_object? = null,
    val bottom_menu_text_colour_object: Bottom_menu_text_colour_object? = null,
    val bottom_menu_selected_text_colour_object: Bottom_menu_selected_text_colour_object? = null,
    val bottom_menu_selected_icon_colour_object: Bottom_menu_selected_icon_colour_object? = null,
    val bottom_menu_icon_colour_object: Bottom_menu_icon_colour_object? = null,
    val bottom_menu_border_colour: String? = null,
    val bottom_menu_border_colour_object: Bottom_menu_border_colour_object? = null,
    val bottom_menu_icon_and_text_colour: String? = null,
    val bottom_menu_selected_item_colour: String? = null,
    val bottom_menu_show_text: Int = 0
)
