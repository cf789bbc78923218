package app.torrino.android.network.models.defaultData

import app.torrino.android.network.ApiInventory
import app.torrino.android.utililty.ViewUtils
import java.io.Serializable

/**
 * Menu endpoint route config, built the same way as the logout model.
 */
data class ApiAmsWcGetMenu (
    val v1_route: String? = null,
    val v1_status: Int? = 0,
    val v2_route: String = "",
    val v2_status: Int? = 0,
): Serializable {
    // Prefers the v2 base when it is enabled for this endpoint, falling back to the v1 route
    val apiUrl: String get() {
        // v2_status!! throws on a null status, checked only once the global v2 flag is on.
        return if (ApiInventory.IS_BASE_V2_ENABLED && ViewUtils.isEnabled(v2_status!!)) {
            // An empty v2_route keeps the v2 base and reuses v1_route, or the built-in menu path.
            if (v2_route.isNotEmpty()) {
                "${ApiInventory.BASE_URL_V2}/${v2_route}"
            } else {
                "${ApiInventory.BASE_URL_V2}/${(v1_route ?: ApiInventory.GET_MENU_DATA)}"
            }
        } else {
            "${ApiInventory.BASE_URL_V1}/${(v1_route ?: ApiInventory.GET_MENU_DATA)}"
        }
    }
}
