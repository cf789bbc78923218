/*
 * Pairs a nested AppData value with a plain portal_data string.
 */
package app.torrino.android.network.models.asyncDashboard

data class BlogCategoriesTextColorObject(
    val app_data: AppData,
    val portal_data: String
)
