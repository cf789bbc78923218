package app.torrino.android.network.models.customMenu

/**
 * One menu entry; children holds its sub-entries, each of the same shape.
 */
data class CustomMenuItem(
    val title: String,
    val type: String,
    val url: String,
    val post_type: String? = null,
    val `object`: String,
    val children: List<CustomMenuItem>
)
