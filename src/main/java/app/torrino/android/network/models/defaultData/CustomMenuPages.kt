/*
 * Pairs an enable flag with an include list typed as strings, unlike the blog and category menus.
 */
package app.torrino.android.network.models.defaultData

data class CustomMenuPages(
    val enable: Boolean? = false,
    val include: List<String>? = null
)
