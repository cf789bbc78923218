/*
 * Serializable record of non-null v1 and v2 routes, defaulting to empty, with nullable Int
 * statuses defaulting to zero.
 */
package app.torrino.android.network.models.defaultData

import java.io.Serializable

data class ApiAmsWcGetOrders(
    val v1_route: String = "",
    val v1_status: Int? = 0,
    val v2_route: String = "",
    val v2_status: Int? = 0,
): Serializable
