/*
 * Groups lists of related link records, one list per relation kind.
 */
package app.torrino.android.network.models.customApi.webview

data class Links(
    val about: List<About>,
    val author: List<Author>,
    val collection: List<Collection>,
    val replies: List<Reply>,
    val self: List<Self>
)
