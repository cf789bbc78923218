/*
 * Groups the embedded authors with nested term lists. The SerializedName annotation maps the JSON
 * key "wp:term" to wp_term, and that list is nullable.
 */
package app.torrino.android.network.models.postDetailResponse

import com.google.gson.annotations.SerializedName

data class Embedded(
    val author: List<Author>,
    @SerializedName("wp:term")
    val wp_term: List<List<WpTerm>>? = null
)
