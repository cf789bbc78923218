/*
 * A Serializable holder of a v1 and a v2 route and their statuses, with no logic.
 */
package app.torrino.android.network.models.defaultData

import java.io.Serializable

data class ApiAmsWcGetPrEffectiveDiscount (
    val v1_route: String = "",
    val v1_status: Int? = 0,
    val v2_route: String = "",
    val v2_status: Int? = 0
): Serializable {}
