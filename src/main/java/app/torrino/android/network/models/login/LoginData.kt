/*
 * Holds login tokens: access and refresh values, an expiry count and token type.
 */
package app.torrino.android.network.models.login

data class LoginData(
    val access_token: String,
    val expires_in: Int,
    val refresh_token: String,
    val token_type: String
)
