/*
 * Holds one reply link's href and an embeddable flag.
 */
package app.torrino.android.network.models.customApi.webview

data class Reply(
    val embeddable: Boolean,
    val href: String
)
