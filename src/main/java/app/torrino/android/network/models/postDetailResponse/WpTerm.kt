/*
 * Immutable term record joining an id, name, slug, taxonomy and link strings with a nested _links
 * value and an embeddable flag.
 */
package app.torrino.android.network.models.postDetailResponse

data class WpTerm(
    val embeddable: Boolean,
    val href: String,
    val taxonomy: String,
    val _links: Links,
    val id: Int,
    val link: String,
    val name: String,
    val slug: String
)
