/*
 * Immutable record pairing an integer id with name and option strings.
 */
package app.torrino.android.network.models.asyncDashboard

data class DefaultAttribute(
    val id: Int,
    val name: String,
    val option: String
)
