/*
 * Resolves the blog list URL; the route is v2_route when the v2 path is taken and v2_route is
 * non-empty, else v1_route, and GET_ALL_BLOGS fills in when v1_route is null.
 */
package app.torrino.android.network.models.defaultData

import app.torrino.android.network.ApiInventory
import app.torrino.android.utililty.ViewUtils
import java.io.Serializable

data class ApiAmsWcGetBlogs(
    val v1_route:String? = null,
    val v1_status:Int? = 0,
    val v2_route:String = "",
    val v2_status:Int? = 0): Serializable {

    val apiUrl: String
        get() {
            return if (ApiInventory.IS_BASE_V2_ENABLED && ViewUtils.isEnabled(v2_status!!)) {
                if (v2_route.isNotEmpty()) {
                    // Example: the v2 flag is on, v2_status is enabled and v2_route is non-empty,
                    // so v1_route is ignored and GET_ALL_BLOGS is not used.
                    ApiInventory.BASE_URL_V2.toString() + "/" + v2_route
                } else {
                    ApiInventory.BASE_URL_V2.toString() + "/" + (v1_route ?: ApiInventory.GET_ALL_BLOGS)
                }
            } else {
                ApiInventory.BASE_URL_V1.toString() + "/" + (v1_route ?: ApiInventory.GET_ALL_BLOGS)
            }
        }

}
