/*
 * Holds one active plugin's details in mutable fields that default to empty text or false.
 */
package app.torrino.android.network.models.defaultData

data class Active_plugins(

	var plugin: String="",
	var name: String="",
	var version: String="",
	var version_latest: String="",
	var url: String="",
	var author_name: String="",
	var author_url: String="",
	var network_activated: Boolean=false

)
