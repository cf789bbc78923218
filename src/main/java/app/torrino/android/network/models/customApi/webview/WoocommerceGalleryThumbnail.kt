/*
 * Immutable record of a gallery thumbnail's file, size, MIME type, source URL and dimensions.
 */
package app.torrino.android.network.models.customApi.webview

data class WoocommerceGalleryThumbnail(
    val file: String,
    val filesize: Int,
    val height: Int,
    val mime_type: String,
    val source_url: String,
    val width: Int
)
