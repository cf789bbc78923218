/*
 * Holds app-wide flags and URLs; every field is nullable with a default, and only
 * is_login_first_screen is mutable.
 */
package app.torrino.android.network.models.defaultData

import androidx.annotation.Keep

@Keep
data class GeneralSettings constructor(
		val guest_browsing_allowed_bool: Int? = 0,
		val social_login_fb_allowed_bool: Int? = 0,
		val social_login_google_allowed_bool: Int? = 0,
		val user_registration_allowed_bool: Int? = 0,
		val website_terms_conditions_page_url: String? = "",
		var is_login_first_screen: Int? = 1,
		val disable_login_signup_module: Int? = 0,
		val app_share_allowed_bool: Int? = 1,
		val app_share_url: String? = "",
		val enable_login_with_email: Int? = 0
)
