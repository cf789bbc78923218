package app.torrino.android.network.models.customApi.webview

/**
 * A custom post type item opened in the web view; only its permalink is used.
 */
data class CustomApiWebview(
    val link: String = ""
)
