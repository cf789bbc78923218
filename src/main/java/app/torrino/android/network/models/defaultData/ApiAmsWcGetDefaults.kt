/*
 * Serializable record of v1 and v2 routes with their statuses, all nullable; here v2_status is a
 * String rather than an Int.
 */
package app.torrino.android.network.models.defaultData

import java.io.Serializable

data class ApiAmsWcGetDefaults(
    val v1_route: String? = "",
    val v1_status: Int? = 0,
    val v2_route: String? = "",
    val v2_status: String? = "",
) : Serializable
