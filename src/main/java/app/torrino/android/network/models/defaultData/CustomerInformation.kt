/*
 * Bundles a title, icon, icon color, value and Int enable flag for each of business email,
 * business phone and app sharing, plus an overall enable flag.
 */
package app.torrino.android.network.models.defaultData

/**
 * Flags default to 2 and values to the string "2"; titles, icons and colors default to empty.
 */
data class CustomerInformation(
    val enable_customer_information_bool: Int? = 2,
    val business_email_title: String? = "",
    val business_phone_title: String? = "",
    val share_app_title: String? = "",
    val enable_business_email_bool: Int? = 2,
    val enable_share_app_bool: Int? = 2,
    val enable_business_phone_bool: Int? = 2,
    val business_email_icon: String? = "",
    val business_phone_icon: String? = "",
    val share_app_icon: String? = "",
    val business_email_value: String? = "2",
    val business_phone_value: String? = "2",
    val share_app_value: String? = "2",
    val business_email_iconcolor: String? = "",
    val business_phone_iconcolor: String? = "",
    val share_app_iconcolor: String? = ""
)
