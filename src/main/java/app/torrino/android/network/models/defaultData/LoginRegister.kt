/*
 * Groups the login background and logo, read from keys "LoginBackground" and "LoginLogo"; each
 * defaults to an empty instance, not null.
 */
package app.torrino.android.network.models.defaultData

import com.google.gson.annotations.SerializedName

data class LoginRegister(
    @SerializedName("LoginBackground") val loginBackground: LoginBackground? = LoginBackground(),
    @SerializedName("LoginLogo") val loginLogo: LoginLogo? = LoginLogo()
)
