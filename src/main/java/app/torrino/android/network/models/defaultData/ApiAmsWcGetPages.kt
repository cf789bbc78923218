/*
 * Holds a v1 and a v2 route, each with a status, and builds the full request URL from them on
 * every read of apiUrl. It is Serializable, so it can be passed around while the URL choice stays
 * current with ApiInventory's flags.
 */
package app.torrino.android.network.models.defaultData

import app.torrino.android.network.ApiInventory
import app.torrino.android.utililty.ViewUtils

import java.io.Serializable

data class ApiAmsWcGetPages (
    val v1_route: String? = null,
    val v1_status: Int? = 0,
    val v2_route: String = "",
    val v2_status: Int? = 0
): Serializable {

    // Uses the v2 base when it is enabled globally and for this endpoint, otherwise the v1 base
    val apiUrl: String get() {
        return when {
            ApiInventory.IS_BASE_V2_ENABLED && v2_status?.let { ViewUtils.isEnabled(it) }!! -> {
                // An empty v2 route reuses the v1 route on the v2 base. For example, v2_route ""
                // with v1_route null gives BASE_URL_V2 followed by GET_CUSTOM_POSTS.
                if (v2_route.isNotEmpty()) {
                    "${ApiInventory.BASE_URL_V2}/${v2_route}"
                } else {
                    "${ApiInventory.BASE_URL_V2}/${v1_route?: ApiInventory.GET_CUSTOM_POSTS}"
                }
            }
            else -> "${ApiInventory.BASE_URL_V1}/${v1_route?: ApiInventory.GET_CUSTOM_POSTS}"
        }
    }
}
