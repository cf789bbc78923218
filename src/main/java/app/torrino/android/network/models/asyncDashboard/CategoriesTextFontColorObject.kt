/*
 * Unlike the other color holders, app_data may be null and is null when omitted.
 */
package app.torrino.android.network.models.asyncDashboard

data class CategoriesTextFontColorObject(
    val app_data: AppData? = null,
    val portal_data: String
)
