/*
 * Wraps a single href string in an immutable value with structural equality.
 */
package app.torrino.android.network.models.postDetailResponse

data class WpPostType(
    val href: String
)
