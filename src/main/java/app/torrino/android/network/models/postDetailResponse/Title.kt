/*
 * Wraps the post title as one rendered string value.
 */
package app.torrino.android.network.models.postDetailResponse

data class Title(
    val rendered: String
)
