/*
 * Models one page record, nesting the title, content, excerpt, guid and links types; acf and meta
 * stay untyped.
 */
package app.torrino.android.network.models.pagesData

/**
 * Every property is nullable and defaulted: strings to empty text, numbers to zero, and nested
 * objects and lists to null, so a no-argument instance is valid.
 */
data class PagesDataItem(
    val _links: Links? = null,
    val acf: List<Any?>? = null,
    val ams_acf: List<AmsAcf?>? = null,
    val author: Int? = 0,
    val comment_status: String? = "",
    val content: Content? = null,
    val date: String? = "",
    val date_gmt: String? = "",
    val excerpt: Excerpt? = null,
    val featured_media: Int? = 0,
    val guid: Guid? = null,
    val id: Int? = 0,
    val link: String? = "",
    val menu_order: Int? = 0,
    val meta: Any? = null,
    val modified: String? = "",
    val modified_gmt: String? = "",
    val parent: Int? = 0,
    val ping_status: String? = "",
    val slug: String? = "",
    val status: String? = "",
    val template: String? = "",
    val title: Title? = null,
    val type: String? = ""
)
