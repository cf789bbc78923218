package app.torrino.android.network.models.pusherResponse

/**
 * The admin sign-in event published on the device's Pusher channel.
 */
data class PusherResponse(
    val token: Token? = null
)
