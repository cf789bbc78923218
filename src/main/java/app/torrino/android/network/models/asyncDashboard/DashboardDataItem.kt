/*
 * Immutable dashboard entry that nests one Style and a list of Value objects.
 */
package app.torrino.android.network.models.asyncDashboard

data class DashboardDataItem(
    val enable: Int,
    val item_type: String,
    val label: String,
    val position: String,
    val style: Style,
    val value: List<Value>
)
