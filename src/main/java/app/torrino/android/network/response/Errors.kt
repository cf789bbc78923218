/*
 * One error with its message; path is untyped, so any JSON shape fits.
 */
package app.torrino.android.network.response

data class Errors(
    val message: String,
    val path: Any
)
