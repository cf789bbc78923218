package app.torrino.android.network.models.postsData

/**
 * One post of a list. A data class, so list diffing compares contents; source_url is the image of
 * an attachment, used when there is no featured image.
 */
data class PostsDataItem(
    val id: Int,
    val title: Title,
    val link: String,
    val date: String,
    val featured_image_src: String? = null,
    val source_url: String? = null
)
