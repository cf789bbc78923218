/*
 * Pairs an AppDataHeader with a portal_data string; app_data defaults to null.
 */
package app.torrino.android.network.models.defaultData

import androidx.annotation.Keep

@Keep
data class HeaderPrimaryColorObject constructor(
		val app_data: AppDataHeader? = null,
		val portal_data: String? = ""
)
