package app.torrino.android.network.models.defaultData

import java.io.Serializable

/**
 * Web view settings carried by a menu item; Serializable like the items that hold it. The app
 * reads the app-wide Web_view_settings instead.
 */
class WebViewSettings : Serializable
