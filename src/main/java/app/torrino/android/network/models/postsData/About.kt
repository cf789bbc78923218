/*
 * Holds one href string as an immutable value compared by content.
 */
package app.torrino.android.network.models.postsData

data class About(
    val href: String
)
