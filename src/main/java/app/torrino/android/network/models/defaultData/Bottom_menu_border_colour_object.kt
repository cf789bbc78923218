package app.torrino.android.network.models.defaultData

/**
 * app_data defaults to null, so default instances carry no App_data.
 */
data class Bottom_menu_border_colour_object(
    val app_data: App_data? = null,
    val portal_data: String? = ""
)
