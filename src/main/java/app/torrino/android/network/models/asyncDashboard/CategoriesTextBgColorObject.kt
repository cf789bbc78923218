/*
 * Pairs a required AppData value with a portal_data string; data class equality compares both.
 */
package app.torrino.android.network.models.asyncDashboard

data class CategoriesTextBgColorObject(
    val app_data: AppData,
    val portal_data: String
)
