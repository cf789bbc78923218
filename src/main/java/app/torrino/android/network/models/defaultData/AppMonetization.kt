package app.torrino.android.network.models.defaultData

/**
 * Ad settings, per platform.
 */
data class AppMonetization(
    val android: Android? = null
)
