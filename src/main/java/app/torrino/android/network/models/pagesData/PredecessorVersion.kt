/*
 * Holds a required href and id; neither has a default, unlike the page record.
 */
package app.torrino.android.network.models.pagesData

data class PredecessorVersion(
    val href: String,
    val id: Int
)
