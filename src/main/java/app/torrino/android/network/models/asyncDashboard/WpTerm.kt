/*
 * Holds a taxonomy string as well as an embeddable flag and an href, all required.
 */
package app.torrino.android.network.models.asyncDashboard

data class WpTerm(
    val embeddable: Boolean,
    val href: String,
    val taxonomy: String
)
