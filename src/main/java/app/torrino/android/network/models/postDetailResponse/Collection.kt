/*
 * Holds one collection link as a single non-null href string.
 */
package app.torrino.android.network.models.postDetailResponse

data class Collection(
    val href: String
)
