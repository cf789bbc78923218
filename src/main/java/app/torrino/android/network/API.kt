package app.torrino.android.network

import app.torrino.android.BaseApplication
import app.torrino.android.utililty.Keys
import java.util.UUID

/**
 * Build settings and the session values the requests carry. The var entries are changed at runtime
 * (launch extras, a picked app or store, the admin sign-in) and every later caller sees the change.
 */
object API {

    /**
     * Credentials of the app whose content is shown; these built-in values are used when nothing is
     * stored.
     */
    var AMS_CLIENT_ID = "YOUR_CLIENT_ID"
    /**
     * Paired with AMS_CLIENT_ID; both describe the same app.
     */
    var AMS_CLIENT_SECRET = "YOUR_CLIENT_SECRET"

    /**
     * Admin session token received over Pusher.
     */
    var AMSAdminToken = ""

    /**
     * "dev", "live", "test" or "stage"; any value other than "live" logs request bodies.
     */
    var AMS_ENVIRONMENT = "live"

    /**
     * Set when the app is launched with Appetize extras; adds the demo token header.
     */
    var APPETIZE_BUILD = false

    /**
     * Demo ("all apps" preview) build: the build flag kept in BaseApplication.
     */
    val IS_DEMO: Boolean
        get() = BaseApplication.IS_DEMO

    /**
     * As a const it is inlined into callers at compile time.
     */
    const val APP_CODE_VERSION = "1.0.0"

    /**
     * Identifies this installation to the backend for the lifetime of the process.
     */
    val UDID: String = UUID.randomUUID().toString()

    /**
     * Product whose apps the admin list shows.
     */
    const val APP_TYPE = Keys.AppType.WORDPRESS

    var CLIENT_PORTAL_URL = "https://app.obvomex.com/"
    var LOGIN_PUSHER_KEY = "YOUR_PUSHER_KEY_LIVE"

    /**
     * Where LoginService reaches Pusher; runs and tests point them at a local server.
     */
    var LOGIN_PUSHER_HOST = "ws-mt1.pusher.com"
    /**
     * Plain ws port; 80 is the standard one.
     */
    var LOGIN_PUSHER_WS_PORT = 80
    /**
     * TLS wss port; 443 is the standard one.
     */
    var LOGIN_PUSHER_WSS_PORT = 443
    var LOGIN_PUSHER_ENCRYPTED = true

    const val INTERCOM_CHAT = "intercom"

    /**
     * 1 when this build uses push notifications (topic subscription, permission request and the
     * settings row), 0 otherwise.
     */
    var PUSH_NOTIFICATION_ENABLE = 1

    /**
     * Whether the user granted the notification permission.
     */
    var pushNotificationActivated = false
        /**
         * Only setPushNotificationActivated can change it.
         */
        private set

    /**
     * Returns the flag as an Int, 1 or 0, so compare it with 1.
     */
    fun isPushNotificationEnable(): Int = PUSH_NOTIFICATION_ENABLE

    fun setPushNotificationActivated(activated: Boolean) {
        pushNotificationActivated = activated
    }
}
