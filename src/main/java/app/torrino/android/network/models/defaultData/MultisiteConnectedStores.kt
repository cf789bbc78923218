/*
 * Describes one connected store in a multisite setup, with credentials, store details and integer
 * display flags.
 */
package app.torrino.android.network.models.defaultData

/**
 * is_parent has no default, so every constructor call must pass it; the other show_ flags default
 * to 1 except show_app_icon, which defaults to 0.
 */
data class MultisiteConnectedStores(
    var client_id: String  = "",
    var country_iso: String = "",
    var country_name: String = "",
    var is_parent: Int,
    var show_site_url: Int = 1,
    var show_app_name: Int = 1,
    var show_app_icon: Int = 0,
    var app_name: String = "",
    var show_country_name: Int = 1,
    var show_country_flag: Int = 1,
    var client_secret: String = "",
    var store_url: String = "",
    var plan: String = "",
    var app_icon_image: String = "",
    var app_id: Int = 0,
    var user_id: Int = 0
)
