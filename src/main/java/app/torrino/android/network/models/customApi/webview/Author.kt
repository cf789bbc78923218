package app.torrino.android.network.models.customApi.webview

/**
 * Link to the author; embeddable tells whether it can be embedded in the response.
 */
data class Author(
    val embeddable: Boolean,
    val href: String
)
