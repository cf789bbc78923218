/*
 * Holds one link target, kept only as its href string.
 */
package app.torrino.android.network.models.pagesData

data class About(
    val href: String
)
