package app.torrino.android.network.models.defaultData

/**
 * Behaviour settings of the app, one group per screen or feature.
 */
data class AppSettings(
    val general_settings: GeneralSettings? = null,
    val post_settings: PostSettings? = null,
    val cms_settings: CMSSettings? = null,
    val menu: Menu? = null,
    val customer_information: CustomerInformation? = null,
    val app_bottom_menu: AppBottomMenu? = null,
    val web_view_settings: Web_view_settings? = null,
    val android_permissions: AndroidPermission? = null
)
