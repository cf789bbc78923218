/*
 * Pairs an untyped app_data value, which accepts any object, with a portal_data string.
 */
package app.torrino.android.network.models.asyncDashboard

data class CategoriesSolidBgColorObject(
    val app_data: Any,
    val portal_data: String
)
