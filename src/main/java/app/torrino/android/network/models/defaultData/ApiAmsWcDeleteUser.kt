/*
 * Serializable route settings for account deletion, whose apiUrl builds the full endpoint from a
 * V2 or V1 base, falling back to ApiInventory.DELETE_ACCOUNT when no route is given.
 */
package app.torrino.android.network.models.defaultData

import app.torrino.android.network.ApiInventory
import app.torrino.android.utililty.ViewUtils
import java.io.Serializable

data class ApiAmsWcDeleteUser(
    val v1_route: String? = null,
    val v1_status: Int? = 0,
    val v2_route: String = "",
    val v2_status: Int? = 0,
) : Serializable {


    val apiUrl: String
        get() {
            // The V2 base is used only when the global V2 switch is on and ViewUtils.isEnabled
            // accepts v2_status.
            return if (ApiInventory.IS_BASE_V2_ENABLED && v2_status?.let { ViewUtils.isEnabled(it) }!!) {
                // An empty v2_route reuses v1_route on the V2 base, so with both unset the result
                // is BASE_URL_V2, then '/', then DELETE_ACCOUNT.
                if (v2_route.isNotEmpty()) {
                    "${ApiInventory.BASE_URL_V2}${'/'}${v2_route}"
                } else {
                    "${ApiInventory.BASE_URL_V2}${'/'}${v1_route ?: ApiInventory.DELETE_ACCOUNT}"
                }
            } else {
                "${ApiInventory.BASE_URL_V1}${'/'}${v1_route ?: ApiInventory.DELETE_ACCOUNT}"
            }


        }

}
