/*
 * Embeddable flag plus an href string, held immutably with generated equality and copy.
 */
package app.torrino.android.network.models.postsData

data class Author(
    val embeddable: Boolean,
    val href: String
)
