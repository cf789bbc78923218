/*
 * Carries a limit, an untyped page value and a role as one value.
 */
package app.torrino.android.network.response

data class PageData(
    val limit: Int,
    val page: Any,
    val role: Int
)
