/*
 * Pairs App_data with a portal_data string; omitted arguments get defaults.
 */
package app.torrino.android.network.models.defaultData

data class Bottom_menu_selected_icon_colour_object(
    val app_data: App_data? = App_data(),
    val portal_data: String? = ""
)
