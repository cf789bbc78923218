/*
 * Pairs an App_data value with a portal_data string; app_data defaults to a new App_data instance.
 */
package app.torrino.android.network.models.defaultData

data class Login_screen_bg_color_object(
    val app_data: App_data? = App_data(),
    val portal_data: String? = ""
)
