/*
 * Pairs an AppDataHeader with a portal_data string, both defaulted when omitted.
 */
package app.torrino.android.network.models.defaultData

data class ButtonColorObject(
    val app_data: AppDataHeader? = AppDataHeader(),
    val portal_data: String? = ""
)
