/*
 * Builds the settings request URL from per-version routes, taking the v2 base only when the global
 * v2 switch is on and ViewUtils.isEnabled accepts v2_status.
 */
package app.torrino.android.network.models.defaultData

import app.torrino.android.network.ApiInventory
import app.torrino.android.utililty.ViewUtils
import java.io.Serializable

data class ApiAmsWcGetAllSettings(
    val v1_route:String? = null,
    val v1_status:Int? = 0,
    val v2_route:String = "",
    val v2_status:Int? = 0): Serializable {

    val apiUrl: String
        get() {
            return if (ApiInventory.IS_BASE_V2_ENABLED && ViewUtils.isEnabled(v2_status!!)) {
                if (v2_route.isNotEmpty()) {
                    ApiInventory.BASE_URL_V2.toString() + "/" + v2_route
                } else {
                    // An empty v2_route still keeps the v2 base but borrows v1_route, or
                    // GET_SETTINGS when v1_route is null.
                    ApiInventory.BASE_URL_V2.toString() + "/" + (v1_route ?: ApiInventory.GET_SETTINGS)
                }
            } else {
                ApiInventory.BASE_URL_V1.toString() + "/" + (v1_route ?: ApiInventory.GET_SETTINGS)
            }
        }

}
