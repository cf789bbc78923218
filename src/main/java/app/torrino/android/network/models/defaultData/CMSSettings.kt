/*
 * Three web-view flags kept as nullable strings, not booleans, each defaulting empty.
 */
package app.torrino.android.network.models.defaultData

data class CMSSettings(
    val enable_web_view_interface_bool: String? = "",
    val enable_hyperlinks_on_web_view_bool: String? = "",
    val enable_form_inputs_on_web_view_bool: String? = ""
)
