package app.torrino.android.network.models.defaultData

/**
 * Both fields default to an empty string, not null, so a no-argument instance holds two empty
 * strings.
 */
data class LoginBackground(
    val Background: String? = "",
    val Original: String? = ""
)
