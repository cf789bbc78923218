/*
 * Serializable v1/v2 route pair where v2_status is a string, while v1_status is an integer.
 */
package app.torrino.android.network.models.defaultData

import java.io.Serializable

data class ApiDebugWordpressConnectivity(
    val v1_route: String? = "",
    val v1_status: Int? = 0,
    val v2_route: String? = "",
    val v2_status: String? = ""
) : Serializable
