/*
 * Pairs a version-history link href with its count value.
 */
package app.torrino.android.network.models.postDetailResponse

data class VersionHistory(
    val count: Int,
    val href: String
)
