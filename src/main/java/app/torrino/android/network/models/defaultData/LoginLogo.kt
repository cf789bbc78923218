package app.torrino.android.network.models.defaultData

/**
 * Both fields default to an empty string, so a no-argument instance has no null fields.
 */
data class LoginLogo(
    val Logo: String? = "",
    val Original: String? = ""
)
