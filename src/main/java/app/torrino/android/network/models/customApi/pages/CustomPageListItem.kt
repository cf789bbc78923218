/*
 * Holds one entry with its links, count, names, slug, parent and taxonomy.
 */
package app.torrino.android.network.models.customApi.pages

data class CustomPageListItem(
    val _links: Links,
    val acf: List<Any>,
    val count: Int,
    val description: String,
    val id: Int,
    val term_id: Int? = null,
    val link: String,
    val meta: Any,
    val name: String,
    val parent: Int,
    val slug: String,
    val taxonomy: String
)
