/*
 * Holds a logout response with an integer code, status text, a Data payload and an untyped token
 * list.
 */
package app.torrino.android.network.models.adminLogout

data class AdminLogoutData(
    val code: Int,
    val data: Data,
    val status: String,
    val token: List<Any>
)
