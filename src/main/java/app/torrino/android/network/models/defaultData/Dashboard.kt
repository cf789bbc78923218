/*
 * Holds two nullable strings, Original and banner, each defaulting to empty.
 */
package app.torrino.android.network.models.defaultData

data class Dashboard(
    val Original: String? = "",

    val banner: String? = ""
)
