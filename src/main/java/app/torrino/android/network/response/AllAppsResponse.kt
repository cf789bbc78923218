/*
 * Wraps one page of app records with its status, code and tokens.
 */
package app.torrino.android.network.response

data class AllAppsResponse(
    val code: Int,
    val `data`: List<Data>,
    val page_data: PageData,
    val status: String,
    val token: List<Any>
)
