/*
 * Wraps a single rendered string, with equality and copy coming from the data class.
 */
package app.torrino.android.network.models.asyncDashboard

data class Title(
    val rendered: String
)
