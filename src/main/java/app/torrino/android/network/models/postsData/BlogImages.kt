/*
 * Holds two non-null strings named for large and medium sizes, immutably.
 */
package app.torrino.android.network.models.postsData

data class BlogImages(
    val large: String,
    val medium: String
)
