package app.torrino.android.network.models.pagesData

/**
 * Link entry holding only a URL.
 */
data class Self(
    val href: String
)
