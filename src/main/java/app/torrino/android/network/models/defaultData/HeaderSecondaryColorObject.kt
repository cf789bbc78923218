/*
 * Same shape as the primary header object, but app_data defaults to a default-constructed
 * AppDataHeader.
 */
package app.torrino.android.network.models.defaultData

import androidx.annotation.Keep

@Keep
data class HeaderSecondaryColorObject constructor(
		val app_data: AppDataHeader? = AppDataHeader(),
		val portal_data: String? = ""
)
