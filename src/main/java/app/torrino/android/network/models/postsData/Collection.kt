/*
 * Single non-null href string kept in an immutable, structurally compared value.
 */
package app.torrino.android.network.models.postsData

data class Collection(
    val href: String
)
