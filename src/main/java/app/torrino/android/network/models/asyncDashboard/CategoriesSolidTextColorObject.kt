/*
 * Same shape as the solid background holder: an untyped app_data value plus a portal_data string.
 */
package app.torrino.android.network.models.asyncDashboard

data class CategoriesSolidTextColorObject(
    val app_data: Any,
    val portal_data: String
)
