/*
 * Serializable V1 and V2 routes and status codes, with routes defaulting to empty and statuses to
 * 0.
 */
package app.torrino.android.network.models.defaultData

import java.io.Serializable

data class ApiAmsWcGetAllCategories(
    val v1_route: String = "",
    val v1_status: Int? = 0,
    val v2_route: String = "",
    val v2_status: Int? = 0,
) : Serializable
