/*
 * Wraps just a rendered string, with no protected flag unlike Content.
 */
package app.torrino.android.network.models.pagesData

data class Guid(
    val rendered: String
)
