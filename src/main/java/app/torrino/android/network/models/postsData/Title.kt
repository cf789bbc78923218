package app.torrino.android.network.models.postsData

/**
 * Holds only the rendered title text, which may still contain HTML entities.
 */
data class Title(
    val rendered: String
)
