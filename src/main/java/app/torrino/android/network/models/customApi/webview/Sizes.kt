/*
 * Holds three named size variants of one image, each typed separately.
 */
package app.torrino.android.network.models.customApi.webview

data class Sizes(
    val full: Full,
    val thumbnail: Thumbnail,
    val woocommerce_gallery_thumbnail: WoocommerceGalleryThumbnail
)
