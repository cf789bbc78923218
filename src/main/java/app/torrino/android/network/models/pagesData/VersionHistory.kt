/*
 * Pairs a required count with an href; neither field is nullable or defaulted.
 */
package app.torrino.android.network.models.pagesData

data class VersionHistory(
    val count: Int,
    val href: String
)
