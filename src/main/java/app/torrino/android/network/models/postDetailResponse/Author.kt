/*
 * Holds one post author. The nested _links object is required, while avatar_urls is nullable and
 * defaults to null, so callers must null-check it before reading an image.
 */
package app.torrino.android.network.models.postDetailResponse

data class Author(
    val embeddable: Boolean,
    val href: String,
    val _links: Links,
    val avatar_urls: AvatarUrls? = null,
    val description: String,
    val first_name: String,
    val id: Int,
    val last_name: String,
    val link: String,
    val name: String,
    val slug: String,
    val url: String
)
