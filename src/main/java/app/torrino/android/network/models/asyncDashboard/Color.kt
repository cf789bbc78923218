/*
 * Holds an alpha float plus a nullable hex string that has a default when omitted.
 */
package app.torrino.android.network.models.asyncDashboard

data class Color(
    val alpha: Float,
    val hex: String? = ""
)
