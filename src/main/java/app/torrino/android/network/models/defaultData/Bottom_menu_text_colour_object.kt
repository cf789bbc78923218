/*
 * Nullable App_data and portal_data string; constructor defaults fill omitted arguments.
 */
package app.torrino.android.network.models.defaultData

data class Bottom_menu_text_colour_object(
    val app_data: App_data? = App_data(),
    val portal_data: String? = ""
)
