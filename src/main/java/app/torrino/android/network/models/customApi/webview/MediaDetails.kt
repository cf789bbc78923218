/*
 * Describes one media file with its dimensions, metadata and sized variants.
 */
package app.torrino.android.network.models.customApi.webview

data class MediaDetails(
    val file: String,
    val filesize: Int,
    val height: Int,
    val image_meta: ImageMeta,
    val sizes: Sizes,
    val width: Int
)
