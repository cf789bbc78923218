/*
 * Rendered text with a protected flag; backticks let the Kotlin keyword protected serve as a
 * property name.
 */
package app.torrino.android.network.models.postsData

data class Content(
    val `protected`: Boolean,
    val rendered: String
)
