/*
 * A Serializable route and status holder whose fields are all nullable, and whose v2_status is a
 * String.
 */
package app.torrino.android.network.models.defaultData

import java.io.Serializable

data class ApiAmsWcGetProductAttributeTerms (
    val  v1_route: String? = "",
    val  v1_status: Int? = 0,
    val  v2_route: String? = "",
    val  v2_status: String? = "",
): Serializable {}
