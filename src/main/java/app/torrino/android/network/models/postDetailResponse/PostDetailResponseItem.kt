/*
 * Holds one post detail record as an immutable data class, giving value equality and copy() over
 * all its properties.
 */
package app.torrino.android.network.models.postDetailResponse

/**
 * Only categories, content, featured_image_src and _embedded are nullable, defaulting to null;
 * every other property must be supplied. acf, ams_acf, tags and meta are untyped Any.
 */
data class PostDetailResponseItem(
    val _links: Links,
    val acf: List<Any>,
    val ams_acf: List<Any>,
    val author: Int,
    val blog_images: BlogImages,
    val categories: List<Int>? = null,
    val comment_status: String,
    val content: Content? = null,
    val date: String,
    val date_gmt: String,
    val excerpt: Excerpt,
    val featured_image_src: String? = null,
    val featured_media: Int,
    val format: String,
    val guid: Guid,
    val id: Int,
    val link: String,
    val meta: Any,
    val modified: String,
    val modified_gmt: String,
    val ping_status: String,
    val slug: String,
    val status: String,
    val sticky: Boolean,
    val tags: List<Any>,
    val template: String,
    val title: Title,
    val type: String,
    val _embedded: Embedded? = null
)
