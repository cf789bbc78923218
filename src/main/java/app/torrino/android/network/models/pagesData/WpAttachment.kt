/*
 * Wraps a single required href string with no default value.
 */
package app.torrino.android.network.models.pagesData

data class WpAttachment(
    val href: String
)
