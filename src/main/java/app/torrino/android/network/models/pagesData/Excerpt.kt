/*
 * Holds rendered excerpt text and a protected flag, shaped like Content.
 */
package app.torrino.android.network.models.pagesData

data class Excerpt(
    val protected: Boolean,
    val rendered: String
)
