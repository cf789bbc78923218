/*
 * Holds one account setting as a Serializable record whose fields all have defaults; only value
 * can change after construction.
 */
package app.torrino.android.network.models.defaultData

import java.io.Serializable

data class AccountSettings(
	val _links: Links_ = Links_(),

	val default: Any? = "",
	val description: String = "",
	val id: String = "",
	val label: String = "",
	val tip: String = "",
	val type: String = "",
	var value: Any? = ""

) : Serializable
