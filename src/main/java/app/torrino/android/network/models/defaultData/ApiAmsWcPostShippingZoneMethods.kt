/*
 * Carries the v1 and v2 route and status values for one endpoint.
 */
package app.torrino.android.network.models.defaultData

import java.io.Serializable

/**
 * Here v2_status is a string that defaults to empty, unlike the integer v1_status.
 */
data class ApiAmsWcPostShippingZoneMethods(
    val v1_route: String? = "",
    val v1_status: Int? = 0,
    val v2_route: String? = "",
    val v2_status: String? = ""
) : Serializable
