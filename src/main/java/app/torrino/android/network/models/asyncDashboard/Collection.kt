/*
 * Wraps a single href string; two instances are equal when their hrefs match.
 */
package app.torrino.android.network.models.asyncDashboard

data class Collection(
    val href: String
)
