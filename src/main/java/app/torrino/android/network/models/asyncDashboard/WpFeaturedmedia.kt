/*
 * Pairs an embeddable flag with an href; neither field has a default.
 */
package app.torrino.android.network.models.asyncDashboard

data class WpFeaturedmedia(
    val embeddable: Boolean,
    val href: String
)
