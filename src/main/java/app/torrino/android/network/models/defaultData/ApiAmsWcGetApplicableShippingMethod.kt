/*
 * Holds the route and status for each API version; both routes default to empty strings rather
 * than null.
 */
package app.torrino.android.network.models.defaultData

import java.io.Serializable

data class ApiAmsWcGetApplicableShippingMethod(
    val v1_route:String = "",
    val v1_status:Int? = 0,
    val v2_route:String = "",
    val v2_status:Int? = 0): Serializable
