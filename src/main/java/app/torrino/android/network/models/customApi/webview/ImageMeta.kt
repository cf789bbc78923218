/*
 * Holds descriptive metadata for one image as plain values. Every field except keywords is a
 * String, including numeric ones like iso.
 */
package app.torrino.android.network.models.customApi.webview

data class ImageMeta(
    val aperture: String,
    val camera: String,
    val caption: String,
    val copyright: String,
    val created_timestamp: String,
    val credit: String,
    val focal_length: String,
    val iso: String,
    val keywords: List<Any>,
    val orientation: String,
    val shutter_speed: String,
    val title: String
)
