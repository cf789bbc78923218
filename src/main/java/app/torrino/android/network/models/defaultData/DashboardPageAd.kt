/*
 * Describes an ad placement by unit id, position, type and size, and is Java Serializable.
 */
package app.torrino.android.network.models.defaultData

import java.io.Serializable

class DashboardPageAd(
    val ad_unit_id: String? = "",
    val ad_position: String? = "",
    val ad_type: String? = "",
    val ad_size: String? = ""
) : Serializable
