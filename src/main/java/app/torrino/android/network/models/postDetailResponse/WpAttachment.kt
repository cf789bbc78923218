/*
 * Holds only an href string, the attachment link's target.
 */
package app.torrino.android.network.models.postDetailResponse

data class WpAttachment(
    val href: String
)
