/*
 * Holds a single href string for a dashboard entry.
 */
package app.torrino.android.network.models.asyncDashboard

data class About(
    val href: String
)
