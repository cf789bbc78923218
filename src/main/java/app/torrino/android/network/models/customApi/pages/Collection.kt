/*
 * Wraps one href string; two instances are equal when their hrefs match.
 */
package app.torrino.android.network.models.customApi.pages

data class Collection(
    val href: String
)
