package app.torrino.android.network.models.authCookies

/**
 * WordPress login cookie of the signed-in user: cookie_hash is the cookie's name and
 * wordpress_logged_in_ its value, handed to the web views.
 */
data class AuthCookiesData(
    val cookie_hash: String? = "",
    val wordpress_logged_in_: String? = ""
)
