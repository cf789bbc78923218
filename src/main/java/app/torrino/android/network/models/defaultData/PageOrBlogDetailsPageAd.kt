package app.torrino.android.network.models.defaultData

import java.io.Serializable

/**
 * One ad slot: the ad unit and where it is placed on the screen.
 */
class PageOrBlogDetailsPageAd(
	val ad_unit_id: String? = "",
	val ad_position: String? = "",
	val ad_type: String? = "",
	val ad_size: String? = "",
): Serializable
