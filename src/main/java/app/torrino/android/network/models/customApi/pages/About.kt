/*
 * Wraps a single href string; equals and copy come from the data class.
 */
package app.torrino.android.network.models.customApi.pages

data class About(
    val href: String
)
