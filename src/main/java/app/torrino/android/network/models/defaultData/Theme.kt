package app.torrino.android.network.models.defaultData

/**
 * The app's look and features as set in the portal.
 */
data class Theme(
    val app_settings: AppSettings? = null,
    val base_style: BaseStyle? = null,
    val loginSignupScreen: LoginSignupScreen? = null,
    val subscription_add_ons: SubscriptionAddOns? = null,
    val app_monetization: AppMonetization? = null
)
