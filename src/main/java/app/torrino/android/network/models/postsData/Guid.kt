/*
 * Wraps one rendered string in an immutable, content-compared value.
 */
package app.torrino.android.network.models.postsData

data class Guid(
    val rendered: String
)
