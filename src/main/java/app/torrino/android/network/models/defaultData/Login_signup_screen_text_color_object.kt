package app.torrino.android.network.models.defaultData

/**
 * Pairs App_data with a portal_data string; app_data defaults to null, not to a new instance, so
 * callers must null-check.
 */
data class Login_signup_screen_text_color_object(
    val app_data: App_data? = null,
    val portal_data: String? = ""
)
