/*
 * Holds height, length and width as strings, not as numbers.
 */
package app.torrino.android.network.models.asyncDashboard

data class Dimensions(
    val height: String,
    val length: String,
    val width: String
)
