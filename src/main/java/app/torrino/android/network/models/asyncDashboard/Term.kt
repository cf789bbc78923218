/*
 * Holds ten immutable term fields with no defaults, so each must be supplied; as a data class it
 * compares instances by all ten.
 */
package app.torrino.android.network.models.asyncDashboard

data class Term(
    val count: Int,
    val description: String,
    val filter: String,
    val name: String,
    val parent: Int,
    val slug: String,
    val taxonomy: String,
    val term_group: Int,
    val term_id: Int,
    val term_taxonomy_id: Int
)
