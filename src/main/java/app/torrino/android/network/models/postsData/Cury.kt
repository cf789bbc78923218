/*
 * Immutable href and name strings plus a templated flag, compared by content.
 */
package app.torrino.android.network.models.postsData

data class Cury(
    val href: String,
    val name: String,
    val templated: Boolean
)
