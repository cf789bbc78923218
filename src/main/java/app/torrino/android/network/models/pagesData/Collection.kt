/*
 * Holds the href of one collection link listed in Links.
 */
package app.torrino.android.network.models.pagesData

data class Collection(
    val href: String
)
