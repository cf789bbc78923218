/*
 * Pairs portal_data text with an optional AppData that defaults to null when omitted.
 */
package app.torrino.android.network.models.asyncDashboard

data class BlogCategoriesBgColorObject(
    val app_data: AppData? = null,
    val portal_data: String
)
