/*
 * Immutable pair of an embeddable flag and an href string, compared by content.
 */
package app.torrino.android.network.models.postDetailResponse

data class WpFeaturedmedia(
    val embeddable: Boolean,
    val href: String
)
