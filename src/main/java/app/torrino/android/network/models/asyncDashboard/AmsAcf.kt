/*
 * Holds a key, label and value entry; value is typed Any, so callers must cast it.
 */
package app.torrino.android.network.models.asyncDashboard

data class AmsAcf(
    val key: String,
    val label: String,
    val value: Any
)
