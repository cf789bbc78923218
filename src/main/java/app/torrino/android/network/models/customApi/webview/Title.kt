/*
 * Wraps a title whose only field is its rendered text.
 */
package app.torrino.android.network.models.customApi.webview

data class Title(
    val rendered: String
)
