/*
 * Immutable key, label and value string triple, equal only when all three match.
 */
package app.torrino.android.network.models.postsData

data class AmsAcf(
    val key: String,
    val label: String,
    val value: String
)
