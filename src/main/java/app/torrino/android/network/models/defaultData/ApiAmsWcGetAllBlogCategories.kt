/*
 * Serializable route settings for blog-category listing, where apiUrl joins a V2 or V1 base URL
 * and a route with '/', defaulting to ApiInventory.GET_ALL_BLOG_CATEGORIES.
 */
package app.torrino.android.network.models.defaultData

import app.torrino.android.network.ApiInventory
import app.torrino.android.utililty.ViewUtils
import java.io.Serializable

data class ApiAmsWcGetAllBlogCategories(
    val v1_route: String? = null,
    val v1_status: Int? = 0,
    val v2_route: String = "",
    val v2_status: Int? = 0,
) : Serializable {


    val apiUrl: String
        get() {
            // Both the global V2 switch and ViewUtils.isEnabled on v2_status must pass, otherwise
            // the V1 branch is taken.
            return if (ApiInventory.IS_BASE_V2_ENABLED && v2_status?.let { ViewUtils.isEnabled(it) }!!) {
                // A non-empty v2_route wins, so for example a v2_route of "x" gives BASE_URL_V2 +
                // "/x".
                if (v2_route.isNotEmpty()) {
                    "${ApiInventory.BASE_URL_V2}${'/'}$v2_route"
                }else{
                    "${ApiInventory.BASE_URL_V2}${'/'}${v1_route ?: ApiInventory.GET_ALL_BLOG_CATEGORIES}"
                }
            } else {
                "${ApiInventory.BASE_URL_V1}${'/'}${v1_route ?: ApiInventory.GET_ALL_BLOG_CATEGORIES}"
            }
        }

}
