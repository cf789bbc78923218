/*
 * Wraps one required href string and compares instances by its value.
 */
package app.torrino.android.network.models.asyncDashboard

data class WpAttachment(
    val href: String
)
