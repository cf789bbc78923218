/*
 * Holds a key, label and value; value is typed Any, so its runtime type follows the parsed data.
 */
package app.torrino.android.network.models.pagesData

data class AmsAcf(
    val key: String,
    val label: String,
    val value: Any
)
