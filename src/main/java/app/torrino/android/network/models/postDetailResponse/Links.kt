package app.torrino.android.network.models.postDetailResponse

import com.google.gson.annotations.SerializedName

/**
 * Link relations of a post, author or term; keys with a colon or hyphen go through SerializedName.
 */
data class Links(
    val about: List<About>? = null,
    val collection: List<Collection>? = null,
    val curies: List<Cury>? = null,
    val replies: List<Reply>? = null,
    @SerializedName("version-history")
    val versionHistory: List<VersionHistory>? = null,
    @SerializedName("wp:attachment")
    val wpAttachment: List<WpAttachment>? = null,
    @SerializedName("wp:featuredmedia")
    val wpFeaturedmedia: List<WpFeaturedmedia>? = null,
    @SerializedName("wp:post_type")
    val wpPostType: List<WpPostType>? = null,
    @SerializedName("wp:term")
    val wpTerm: List<WpTerm>? = null
)
