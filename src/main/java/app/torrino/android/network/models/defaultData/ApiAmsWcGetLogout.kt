package app.torrino.android.network.models.defaultData

import app.torrino.android.network.ApiInventory
import app.torrino.android.utililty.ViewUtils
import java.io.Serializable

data class ApiAmsWcGetLogout (
    val v1_route: String? = null,
    val v1_status: Int? = 0,
    val v2_route: String = "",
    val v2_status: Int? = 0,
): Serializable {
    // Prefers the v2 base when it is enabled for this endpoint, falling back to the v1 route
    fun getApiUrl(): String {
        // v2_status!! throws when the payload sends null, even with v2 enabled; the v2 flag is
        // read first, so a disabled base skips it.
        return if (ApiInventory.IS_BASE_V2_ENABLED && ViewUtils.isEnabled(v2_status!!)) {
            // An empty v2_route on the v2 base reuses v1_route, then the built-in cookie path.
            if (v2_route.isNotEmpty()) {
                "${ApiInventory.BASE_URL_V2}/${v2_route}"
            } else {
                "${ApiInventory.BASE_URL_V2}/${(v1_route ?: ApiInventory.USER_AUTH_COOKIES)}"
            }
        } else {
            "${ApiInventory.BASE_URL_V1}/${(v1_route ?: ApiInventory.USER_AUTH_COOKIES)}"
        }
    }
}
