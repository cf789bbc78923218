package app.torrino.android.network.models.customApi.webview

/**
 * Link entry holding only a URL.
 */
data class Collection(
    val href: String
)
