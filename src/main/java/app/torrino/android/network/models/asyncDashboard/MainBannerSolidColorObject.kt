/*
 * Solid banner colour: portal_data required; app_data defaults to null when absent.
 */
package app.torrino.android.network.models.asyncDashboard

data class MainBannerSolidColorObject(
    val app_data: AppData? = null,
    val portal_data: String
)
