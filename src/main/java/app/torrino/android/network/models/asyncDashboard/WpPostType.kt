/*
 * Holds only an href, so two instances with the same href are equal.
 */
package app.torrino.android.network.models.asyncDashboard

data class WpPostType(
    val href: String
)
