/*
 * Carries a rendered excerpt and its protected flag; here rendered is non-nullable.
 */
package app.torrino.android.network.models.postDetailResponse

data class Excerpt(
    val `protected`: Boolean,
    val rendered: String
)
