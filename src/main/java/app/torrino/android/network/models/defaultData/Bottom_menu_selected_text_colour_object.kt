/*
 * Holds App_data and a portal_data string, each defaulting when omitted.
 */
package app.torrino.android.network.models.defaultData

data class Bottom_menu_selected_text_colour_object(
    val app_data: App_data? = App_data(),
    val portal_data: String? = ""
)
