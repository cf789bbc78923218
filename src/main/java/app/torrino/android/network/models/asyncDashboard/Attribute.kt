/*
 * Holds an attribute's id, name, option and slug lists, position, Term entries, and variation and
 * visibility flags.
 */
package app.torrino.android.network.models.asyncDashboard

data class Attribute(
    val id: Int,
    val name: String,
    val options: List<String>,
    val options_slugs: List<String>,
    val position: Int,
    val slug: String,
    val terms: List<Term>,
    val variation: Boolean,
    val visible: Boolean
)
