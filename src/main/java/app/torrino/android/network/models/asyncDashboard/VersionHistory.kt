/*
 * Holds a count alongside an href; both are required and neither has a default.
 */
package app.torrino.android.network.models.asyncDashboard

data class VersionHistory(
    val count: Int,
    val href: String
)
