/*
 * Carries one user profile read from JSON by Gson; the three name fields are nullable, so they may
 * be null despite their empty defaults.
 */
package app.torrino.android.network.models.userProfile

import com.google.gson.annotations.SerializedName

data class UserProfileData(
    val _links: Links,
    @SerializedName("ams-rewards-points-balance")
    val ams_rewards_points_balance: Int,
    val avatar_url: String,
    val billing: Billing,
    val date_created: String,
    val date_created_gmt: String,
    val date_modified: String,
    val date_modified_gmt: String,
    val email: String,
    val first_name: String? = "",
    val id: Int,
    val is_paying_customer: Boolean,
    val last_name: String? = "",
    val meta_data: List<MetaData>,
    val role: String,
    val shipping: Shipping,
    val username: String,
    val name: String? = ""
)
