package app.torrino.android.network.models.defaultData

/**
 * Folder of the app icons under the image host.
 */
data class AppIcon(
    val display: String? = ""
)
