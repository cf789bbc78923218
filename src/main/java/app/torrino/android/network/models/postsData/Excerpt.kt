/*
 * Rendered text with a protected flag; backticks allow the keyword protected as a property name.
 */
package app.torrino.android.network.models.postsData

data class Excerpt(
    val `protected`: Boolean,
    val rendered: String
)
