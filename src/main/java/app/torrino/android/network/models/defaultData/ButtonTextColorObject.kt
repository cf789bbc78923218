/*
 * Holds AppDataHeader and portal_data string; defaults are AppDataHeader() and empty string.
 */
package app.torrino.android.network.models.defaultData

data class ButtonTextColorObject(
    val app_data: AppDataHeader? = AppDataHeader(),
    val portal_data: String? = ""
)
