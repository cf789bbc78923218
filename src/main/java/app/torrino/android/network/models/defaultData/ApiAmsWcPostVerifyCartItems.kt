/*
 * Serializable holder of a v1 and a v2 route, each paired with a nullable integer status.
 */
package app.torrino.android.network.models.defaultData

import java.io.Serializable

data class ApiAmsWcPostVerifyCartItems(
    val v1_route: String = "",
    val v1_status: Int? = 0,
    val v2_route: String = "",
    val v2_status: Int? = 0
) : Serializable
