/*
 * Immutable image record with an Int id, text fields, and created and modified dates each kept
 * also as GMT.
 */
package app.torrino.android.network.models.asyncDashboard

data class Image(
    val alt: String,
    val date_created: String,
    val date_created_gmt: String,
    val date_modified: String,
    val date_modified_gmt: String,
    val id: Int,
    val name: String,
    val src: String,
    val medium: String,
    val thumbnail: String
)
