/*
 * One thumbnail rendition: file name, byte size, pixel dimensions, MIME type, URL.
 */
package app.torrino.android.network.models.customApi.webview

data class Thumbnail(
    val file: String,
    val filesize: Int,
    val height: Int,
    val mime_type: String,
    val source_url: String,
    val width: Int
)
