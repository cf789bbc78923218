/*
 * Builds the register URL from a v1/v2 route pair, using the v2 base only when IS_BASE_V2_ENABLED
 * is set and ViewUtils.isEnabled accepts v2_status.
 */
package app.torrino.android.network.models.defaultData

import app.torrino.android.network.ApiInventory
import app.torrino.android.utililty.ViewUtils
import java.io.Serializable

data class ApiAmsWcRegister(
    val v1_route: String? = null,
    val v1_status: Int? = 0,
    val v2_route: String = "",
    val v2_status: Int? = 0
) : Serializable {
    /**
     * A null v2_status throws at the !! whenever the v2 switch is on; when the switch is off, &&
     * skips reading it.
     */
    val apiUrl: String get() {
        //default to v1
        return when (ApiInventory.IS_BASE_V2_ENABLED && ViewUtils.isEnabled(v2_status!!)) {
            true -> {
                // An empty v2 route falls back to v1_route, then REGISTER_USER, still under the v2
                // base.
                if (v2_route.isNotEmpty()) {
                    "${ApiInventory.BASE_URL_V2}/${v2_route}"
                } else {
                    "${ApiInventory.BASE_URL_V2}/${v1_route ?: ApiInventory.REGISTER_USER}"
                }
            }
            else -> {
                "${ApiInventory.BASE_URL_V1}/${v1_route ?: ApiInventory.REGISTER_USER}"
            }
        }
    }
}
