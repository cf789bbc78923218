/*
 * Holds two nullable strings: logo, read by Gson from JSON key "Logo", and Original, read under
 * its own name; both default to "".
 */
package app.torrino.android.network.models.defaultData

import com.google.gson.annotations.SerializedName

data class LoginLogo(
    @SerializedName("Logo") val logo: String? = "",
    val Original: String? = ""
)
