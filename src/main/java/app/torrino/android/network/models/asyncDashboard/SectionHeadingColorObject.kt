/*
 * Has the same shape as SectionButtonTextColorObject, but here app_data is required and cannot be
 * null.
 */
package app.torrino.android.network.models.asyncDashboard

data class SectionHeadingColorObject(
    val app_data: AppData,
    val portal_data: String
)
