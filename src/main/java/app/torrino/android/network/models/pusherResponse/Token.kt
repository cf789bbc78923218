package app.torrino.android.network.models.pusherResponse

/**
 * The admin session token carried by the sign-in event.
 */
data class Token(
    val accessToken: String? = null
)
