/*
 * Serializable ad settings for the product detail page, held as nullable strings.
 */
package app.torrino.android.network.models.defaultData

import java.io.Serializable

/**
 * Not a data class, so equals compares instances by identity.
 */
class ProductDetailPageAd(
        val ad_unit_id:String?="",
        val ad_position:String?="",
        val ad_type:String?="",
        val ad_size:String?="",
) : Serializable
