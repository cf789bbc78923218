/*
 * Holds settings for an add-on module as nullable strings, most defaulting to "", plus an integer
 * chat flag.
 */
package app.torrino.android.network.models.defaultData

import java.io.Serializable

/**
 * Implements Serializable so instances can go through Java serialization; as a plain class it has
 * no generated equals or copy.
 */
class ModuleData(
    val module_app_id: String? = "",
    val module_client_id: String? = "",
    val module_url: String? = "",
    val module_licence_id: String? = "",
    val module_group_id: String? = "",
    val module_account_key: String? = "",
    val android_app_id: String? = "",
    val android_api_key:String?  = "",
    val module_script: String? = "",
    val show_chat_on_all_screen: Int?  = 0
) : Serializable
