/*
 * Wraps a single rendered string in an immutable data class.
 */
package app.torrino.android.network.models.asyncDashboard

data class Guid(
    val rendered: String
)
