/*
 * Holds the logout payload's list of check strings, nested inside AdminLogoutData.
 */
package app.torrino.android.network.models.adminLogout

data class Data(
    val check: List<String>
)
