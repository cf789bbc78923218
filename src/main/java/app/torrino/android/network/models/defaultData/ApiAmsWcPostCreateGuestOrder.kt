/*
 * Serializable pair of routes with integer statuses, one per API version, routes defaulting empty.
 */
package app.torrino.android.network.models.defaultData

import java.io.Serializable

data class ApiAmsWcPostCreateGuestOrder(
    val v1_route: String = "",
    val v1_status: Int? = 0,
    val v2_route: String = "",
    val v2_status: Int? = 0
) : Serializable
