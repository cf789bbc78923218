/*
 * Holds two required image strings, one large and one medium.
 */
package app.torrino.android.network.models.asyncDashboard

data class BlogImages(
    val large: String,
    val medium: String
)
