package app.torrino.android.network.models.defaultData

import app.torrino.android.network.ApiInventory
import app.torrino.android.utililty.ViewUtils
import java.io.Serializable

data class ApiAmsWcVerifyUser(
    val v1_route: String? = null,
    val v1_status: Int? = 0,
    val v2_route: String? = "",
    val v2_status: Int? = 0
) : Serializable {
    /**
     * Same v1/v2 choice as register; v2_status must be non-null, since it goes through !!.
     */
    val apiUrl: String get() {
        //default to v1
        return when (ApiInventory.IS_BASE_V2_ENABLED && ViewUtils.isEnabled(v2_status!!)) {
            true -> {
                // A null or empty v2 route falls back to v1_route, then VERIFY_USER, still under
                // the v2 base.
                if (!v2_route.isNullOrEmpty()) {
                    "${ApiInventory.BASE_URL_V2}/${v2_route}"
                } else {
                    "${ApiInventory.BASE_URL_V2}/${v1_route ?: ApiInventory.VERIFY_USER}"
                }
            }
            else -> {
                "${ApiInventory.BASE_URL_V1}/${v1_route ?: ApiInventory.VERIFY_USER}"
            }
        }
    }
}
