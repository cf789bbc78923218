/*
 * Holds a named link whose href is a template when templated is true.
 */
package app.torrino.android.network.models.pagesData

data class Cury(
    val href: String,
    val name: String,
    val templated: Boolean
)
