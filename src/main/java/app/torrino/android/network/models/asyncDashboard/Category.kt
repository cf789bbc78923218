/*
 * Holds a numeric id with name and slug strings; equality compares all three.
 */
package app.torrino.android.network.models.asyncDashboard

data class Category(
    val id: Int,
    val name: String,
    val slug: String
)
