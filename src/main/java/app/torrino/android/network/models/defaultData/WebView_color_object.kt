/*
 * Holds an optional App_data and a portal_data string, defaulting to null and empty.
 */
package app.torrino.android.network.models.defaultData

import androidx.annotation.Keep

@Keep
data class WebView_color_object(
	val app_data: App_data? = null,
	val portal_data: String? = ""
)
