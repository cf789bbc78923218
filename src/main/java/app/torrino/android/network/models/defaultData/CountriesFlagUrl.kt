/*
 * Holds one nullable flag_url string, which defaults to empty.
 */
package app.torrino.android.network.models.defaultData

data class CountriesFlagUrl(
    val flag_url: String? = ""
)
