package app.torrino.android.network.models.postDetailResponse

/**
 * Top-level JSON array of the requested post; a found post is its first item.
 */
class PostDetailResponse : ArrayList<PostDetailResponseItem>()
