/*
 * Serializable holder of four nullable ad strings; a plain class, so equality is by identity.
 */
package app.torrino.android.network.models.defaultData

import java.io.Serializable

class CartPageAd(
    val ad_unit_id: String? = "",
    val ad_position: String? = "" ,
    val ad_type: String? = "",
    val ad_size: String? = ""
) : Serializable {

}
