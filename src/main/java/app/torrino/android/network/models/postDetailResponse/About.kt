/*
 * Holds one link, stored as a single non-null href string.
 */
package app.torrino.android.network.models.postDetailResponse

data class About(
    val href: String
)
