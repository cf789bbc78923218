/*
 * Holds store and app configuration in one data class, with equality, copy and toString generated
 * from every constructor property.
 */
package app.torrino.android.network.models.defaultData

/**
 * Properties typed Any default to either 0 or an empty string, so readers must check the runtime
 * type before use. currency_symbol, aws_url, store_authorization, active_plugins, pages,
 * multisite_connected_stores and post_types have no default and must always be passed.
 * account_settings alone defaults to null.
 */
data class DefaultData(
   var ams_url:Any = 0,
   var error:Any = 0,
   var store_id:Any = "",
   var ams_users_can_register:Boolean = false,
   var service:Int = 0,
   var app_name:String = "",
   var api_enabled:Any = "",
   var home_url:Any = "",
   var language:Any = "",
   var site_url:Any = "",
   var currency:Any = "",
   var currency_symbol:String,
   var aws_url:String,
   var store_authorization:Int,
   var active_plugins:List<Active_plugins>,
   var pages:List<pages>,
   var multisite_connected_stores:ArrayList<MultisiteConnectedStores>?,
   var taxonomies: Taxonomie? = Taxonomie(),
   var payment_success_callback_urls:List<String>? = ArrayList(),
   val payment_fail_callback_urls:List<String>? = ArrayList(),
    val aws_directory:AwsDirectories? = AwsDirectories(),
    var theme: Theme? = Theme(),
    var api_version_info: ApiVersionInfo? = ApiVersionInfo(),
    val account_settings:ArrayList<AccountSettings>? = null,
    var post_types: ArrayList<PostTypes>,
    var api_v1_baseurl:String? = "",
    var api_v1_status:Int = 0,
    var api_v2_baseurl:String? = "",
    var api_v2_status:Int = 0,
    var date_format:String = "F j, Y",
    var time_format:String = "g:i a",
    val app_id:Int?=0,
    val user_id:Int?=0
    )
