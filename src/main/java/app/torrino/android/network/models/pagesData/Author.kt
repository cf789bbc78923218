/*
 * Holds an author link's href and a flag saying whether it is embeddable.
 */
package app.torrino.android.network.models.pagesData

data class Author(
    val embeddable: Boolean,
    val href: String
)
