/*
 * Carries rendered content with its protected flag; rendered is nullable, so readers must handle
 * null.
 */
package app.torrino.android.network.models.postDetailResponse

data class Content(
    val `protected`: Boolean,
    val rendered: String? = null
)
