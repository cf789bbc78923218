package app.torrino.android.network.models.defaultData

/**
 * app_data defaults to null, so default instances carry no App_data.
 */
data class Opacity_color_object(
    val app_data: App_data? = null,
    val portal_data: String? = ""
)
