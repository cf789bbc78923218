/*
 * Carries the v1 and v2 route and status values for one endpoint.
 */
package app.torrino.android.network.models.defaultData

import java.io.Serializable

/**
 * Every field is nullable and defaults to an empty route or a zero status.
 */
data class ApiAmsWcPostProductReviews(
    val v1_route: String? = "",
    val v1_status: Int? = 0,
    val v2_route: String? = "",
    val v2_status: Int? = 0
) : Serializable
