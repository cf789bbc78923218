/*
 * Holds login routes and statuses for two API versions and derives the request URL from them
 * through apiUrl.
 */
package app.torrino.android.network.models.defaultData

import app.torrino.android.network.ApiInventory
import app.torrino.android.utililty.ViewUtils.isEnabled
import java.io.Serializable

data class ApiAmsWcLogin(
    val v1_route: String? = null,
    val v1_status: Int? = 0,

    val v2_route: String = "",
    val v2_status: Int? = 0,

    ) : Serializable {
    val apiUrl: String
        get() = if (ApiInventory.IS_BASE_V2_ENABLED && v2_status?.isEnabled()!!) {
            if (v2_route.isNotEmpty()) {
                ApiInventory.BASE_URL_V2 + "/" + v2_route
            } else {
                // With an empty v2_route and a null v1_route, this gives BASE_URL_V2 + "/" +
                // USER_LOGIN.
                ApiInventory.BASE_URL_V2 + "/" + (v1_route ?: ApiInventory.USER_LOGIN)
            }
        } else {
            ApiInventory.BASE_URL_V1 + "/" + (v1_route ?: ApiInventory.USER_LOGIN)
        }
}
