/*
 * Holds two nullable strings: background, read by Gson from JSON key "Background", and Original,
 * read under its own name; both default to "".
 */
package app.torrino.android.network.models.defaultData

import com.google.gson.annotations.SerializedName

data class LoginBackground(
    @SerializedName("Background") val background: String? = "",
    val Original: String? = ""
)
