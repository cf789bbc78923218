/*
 * Holds four nullable icon strings by style name, each defaulting to an empty string.
 */
package app.torrino.android.network.models.defaultData

data class Icons(
		val light: String? = "",
		val regular: String? = "",
		val bold: String? = "",
		val flaticon: String? = ""
)
