/*
 * Describes a named link with an href and a templated flag.
 */
package app.torrino.android.network.models.postDetailResponse

data class Cury(
    val href: String,
    val name: String,
    val templated: Boolean
)
