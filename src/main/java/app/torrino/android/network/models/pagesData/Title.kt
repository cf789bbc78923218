/*
 * Wraps the rendered title text as one required, non-null string.
 */
package app.torrino.android.network.models.pagesData

data class Title(
    val rendered: String
)
