/*
 * Holds the route and status for each API version; here v2_status is a String, not an Int.
 */
package app.torrino.android.network.models.defaultData

import java.io.Serializable

data class ApiAmsWcGetAllShippingMethods(
    val v1_route:String? = "",
    val v1_status:Int? = 0,
    val v2_route:String? = "",
    val v2_status:String? = ""
): Serializable
