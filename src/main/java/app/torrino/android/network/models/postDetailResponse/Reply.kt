/*
 * Holds a link's href and whether that linked resource is embeddable.
 */
package app.torrino.android.network.models.postDetailResponse

data class Reply(
    val embeddable: Boolean,
    val href: String
)
