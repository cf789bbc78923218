/*
 * Serializable holder for one ad's unit id, position, type and size, each nullable.
 */
package app.torrino.android.network.models.defaultData

import java.io.Serializable

class BlogListPageAd(
	val ad_unit_id: String? = "",
	val ad_position: String? = "",
	val ad_type: String? = "",
	val ad_size: String? = "",
): Serializable
