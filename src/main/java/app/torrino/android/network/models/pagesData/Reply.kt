/*
 * Holds a required href plus an embeddable flag; neither field has a default.
 */
package app.torrino.android.network.models.pagesData

data class Reply(
    val embeddable: Boolean,
    val href: String
)
