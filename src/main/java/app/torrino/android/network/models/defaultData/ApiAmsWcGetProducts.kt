/*
 * Serializable holder of v1 and v2 route paths and integer statuses, defaulting to empty strings
 * and zero.
 */
package app.torrino.android.network.models.defaultData

import java.io.Serializable

data class ApiAmsWcGetProducts(
    val v1_route: String? = "",
    val v1_status: Int? = 0,
    val v2_route: String? = "",
    val v2_status: Int? = 0
) : Serializable
