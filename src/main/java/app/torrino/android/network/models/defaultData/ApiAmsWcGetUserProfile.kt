package app.torrino.android.network.models.defaultData

import app.torrino.android.network.ApiInventory
import app.torrino.android.utililty.ViewUtils
import java.io.Serializable

data class ApiAmsWcGetUserProfile(
    val v1_route: String? = null,
    val v1_status: Int? = 0,
    val v2_route: String? = " ",
    val v2_status: Int? = 0
) : Serializable {

    // Uses the v2 base when it is enabled for this endpoint, falling back to the v1 route or the default path.
    val apiUrl: String get() {
        // A null v2_status throws here, but only once the global v2 flag is on.
        if (ApiInventory.IS_BASE_V2_ENABLED && ViewUtils.isEnabled(v2_status!!)) {
            // A null, empty or blank route (the default is a single space) falls back to the v1
            // route or the default path.
            return if (!v2_route.isNullOrBlank()) {
                "${ApiInventory.BASE_URL_V2}/$v2_route"
            } else "${ApiInventory.BASE_URL_V2}/${v1_route ?: ApiInventory.USER_PROFILE}"

        }
        return "${ApiInventory.BASE_URL_V1}/${v1_route ?: ApiInventory.USER_PROFILE}"
    }
}
