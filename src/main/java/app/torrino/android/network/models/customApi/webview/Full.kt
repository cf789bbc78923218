package app.torrino.android.network.models.customApi.webview

/**
 * The full-size rendition of an image; dimensions are pixels.
 */
data class Full(
    val file: String,
    val filesize: Int,
    val height: Int,
    val mime_type: String,
    val source_url: String,
    val width: Int
)
