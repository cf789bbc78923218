/*
 * Holds an href string and an embeddable flag for an author entry.
 */
package app.torrino.android.network.models.asyncDashboard

data class Author(
    val embeddable: Boolean,
    val href: String
)
