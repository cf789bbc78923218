package app.torrino.android.network.models.defaultData

/**
 * Look of the login, sign-up and reset screens: layout ("", "center", "up", "bottom" or "down"),
 * images, welcome text with its font, and colours.
 */
data class LoginSignupScreen(
    val user_id: Int? = 0,
    val app_id: Int? = 0,
    val login_screen_layout: String? = "",
    val login_screen_bg_image: String? = "",
    val login_screen_app_logo_image: String? = "",
    val login_screen_social_icons_shape: String? = "",
    val login_signup_screen_text: String? = "",
    val login_signup_screen_text_font_family: String? = "",
    val login_signup_screen_text_font_size: String? = "",
    val login_signup_screen_text_color: String? = "",
    val login_signup_screen_text_color_object: Login_signup_screen_text_color_object? = null,
    val login_screen_primary_color_object: Login_screen_primary_color_object? = null,
    val login_screen_secondary_color_object: Login_screen_secondary_color_object? = null,
    val login_screen_button_color_object: Login_screen_button_color_object? = null,
    val login_screen_button_text_color_object: Login_screen_button_text_color_object? = null,
    val login_screen_primary_text_color_object: Login_screen_primary_text_color_object? = null,
    val login_screen_secondary_text_color_object: Login_screen_secondary_text_color_object? = null,
    val opacity_color_object: Opacity_color_object? = null
)
