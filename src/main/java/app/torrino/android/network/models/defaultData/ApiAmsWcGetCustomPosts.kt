/*
 * Derives a request URL from versioned routes and statuses plus ApiInventory's base flags and
 * URLs.
 */
package app.torrino.android.network.models.defaultData

import app.torrino.android.network.ApiInventory
import app.torrino.android.utililty.ViewUtils

import java.io.Serializable

data class ApiAmsWcGetCustomPosts(
    val v1_route: String? = null,
    val v1_status: Int? = 0,
    val v2_route: String? = "",
    val v2_status: Int? = 0,

    ) : Serializable {
    /**
     * Recomputed on each read, so it follows current ApiInventory flags; a null v1_route becomes
     * GET_CUSTOM_POSTS.
     */
    val apiUrl: String get() {
        // By short-circuit, v2_status is read only when IS_BASE_V2_ENABLED is true, and must then
        // be non-null.
        return if (ApiInventory.IS_BASE_V2_ENABLED && ViewUtils.isEnabled(v2_status!!)) {
            // A null or empty v2 route falls back to v1_route under the v2 base.
            if (!v2_route.isNullOrEmpty()) {
                "${ApiInventory.BASE_URL_V2}/$v2_route"
            } else {
                "${ApiInventory.BASE_URL_V2}/${v1_route ?: ApiInventory.GET_CUSTOM_POSTS}"
            }
        } else {
            "${ApiInventory.BASE_URL_V1}/${v1_route ?: ApiInventory.GET_CUSTOM_POSTS}"
        }
    }
}
