package app.torrino.android.network.models.postsData

/**
 * Top-level JSON array of posts, one page of a list.
 */
class PostsData : ArrayList<PostsDataItem>()
