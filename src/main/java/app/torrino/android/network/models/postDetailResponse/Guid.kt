/*
 * Wraps a single rendered string; it is non-nullable.
 */
package app.torrino.android.network.models.postDetailResponse

data class Guid(
    val rendered: String
)
