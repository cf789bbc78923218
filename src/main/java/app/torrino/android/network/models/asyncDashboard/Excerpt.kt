/*
 * Pairs rendered text with a Boolean protected flag; both are immutable.
 */
package app.torrino.android.network.models.asyncDashboard

data class Excerpt(
    val protected: Boolean,
    val rendered: String
)
