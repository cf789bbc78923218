/*
 * Holds rendered content text and a flag saying whether it is protected.
 */
package app.torrino.android.network.models.pagesData

data class Content(
    val protected: Boolean,
    val rendered: String
)
