package app.torrino.android.network.models.defaultData

/**
 * The optional features of the app's plan, each with its status (1 = on) and data.
 */
data class SubscriptionAddOns(
    val consent_form_feature: ConsentFormFeature? = null,
    val multisite_support_feature: MultiSiteSupportFeature? = null,
    val language_support_feature: LanguageSupportFeature? = null,
    val customer_support_modules: CustomerSupportModules? = null
)
