/*
 * Holds an href and a name, plus a boolean templated flag.
 */
package app.torrino.android.network.models.asyncDashboard

data class Cury(
    val href: String,
    val name: String,
    val templated: Boolean
)
