/*
 * Pairs App_data with a portal_data string; app_data defaults to null, not to a new instance, so
 * callers must null-check.
 */
package app.torrino.android.network.models.defaultData

data class Login_screen_button_color_object(
    val app_data: App_data? = null,
    val portal_data: String? = ""
)
