/*
 * Drives the admin and service paths of the app under Robolectric, using the server stub and
 * screen helpers inherited from AppTest. The admin sign-in runs from the getting-started screen
 * through LoginService and a local PusherServer to a stored admin_token, and then to the MyApps
 * list. Other tests cover searching and opening an app, and leaving the admin area by skip, logout
 * or a refused token. The rest cover the support chat screen, push messages in
 * CustomFirebaseService and the notification permission result. Global fields on API and
 * BaseApplication are set before the activities that read them are built. waitFor polls until
 * asynchronous results land.
 */
package app.torrino.android.ui.activities

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.Settings
import android.webkit.WebView
import android.widget.EditText
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.torrino.android.AppTest
import app.torrino.android.BaseApplication
import app.torrino.android.network.API
import app.torrino.android.network.ApiData
import app.torrino.android.services.CustomFirebaseService
import app.torrino.android.services.LoginService
import app.torrino.android.ui.fragments.CustomChatFragment
import app.torrino.android.ui.fragments.GettingStartedFragment
import app.torrino.android.ui.fragments.MyAppsFragment
import app.torrino.android.utililty.Prefs
import com.google.firebase.messaging.RemoteMessage
import com.obvomex.baselibrary.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.waitFor
import stubs.pusher.PusherServer

@RunWith(RobolectricTestRunner::class)
class AdminAndServicesTest : AppTest() {

    /**
     * Saves the token under admin_token when one is given, then builds AuthActivity through full
     * setup so the token is read at creation. A null token leaves any earlier stored value in
     * place.
     */
    private fun auth(token: String?): AuthActivity {
        token?.let { Prefs.saveString(app, "admin_token", it) }
        return Robolectric.buildActivity(AuthActivity::class.java).setup().get()
    }

    /**
     * Returns the ams_list RecyclerView from the MyAppsFragment currently shown in the given
     * AuthActivity.
     */
    private fun appList(auth: AuthActivity) = shown<MyAppsFragment>(auth).requireView().findViewById<RecyclerView>(R.id.ams_list)

    @Test
    fun theAdminSignsInThroughThePortalAndPusher() {
        // Demo mode and the Pusher host, port and unencrypted flag are set first, so the login
        // listener started later connects to the local PusherServer.
        BaseApplication.IS_DEMO = true
        val pusher = PusherServer().begin()
        API.LOGIN_PUSHER_HOST = "127.0.0.1"
        API.LOGIN_PUSHER_WS_PORT = pusher.port
        API.LOGIN_PUSHER_ENCRYPTED = false
        // AuthActivity is built from the intent the launch activity started, following the real
        // start-up hop.
        val auth = Robolectric.buildActivity(AuthActivity::class.java, started(start(), AuthActivity::class.java)).setup().get()
        shown<GettingStartedFragment>(auth)
        tap(auth, "Get started")
        // Tapping Get started has to both start LoginService and open API.CLIENT_PORTAL_URL. The
        // service intent is kept so it can be run by hand.
        val listener = shadowOf(auth).nextStartedService
        assertEquals(LoginService::class.java.name, listener.component?.className)
        assertEquals(API.CLIENT_PORTAL_URL, shadowOf(auth).nextStartedActivity.dataString)

        // Robolectric does not run started services by itself, so the captured intent is driven
        // through create and startCommand here.
        Robolectric.buildService(LoginService::class.java, listener).create().startCommand(0, 1)
        // The channel name is "ObvoMex" followed by the device ANDROID_ID. The test waits for the
        // subscription before publishing, because an event sent earlier would not reach the
        // service.
        val channel = "ObvoMex" + Settings.Secure.getString(app.contentResolver, Settings.Secure.ANDROID_ID)
        waitFor { channel in pusher.subscriptions }
        val token = server.issueAdminToken()
        // The login event carries the token under token.accessToken, and the service is expected
        // to save it as admin_token.
        pusher.publish(channel, "login", """{"token":{"accessToken":"$token"}}""")
        waitFor { Prefs.getString(app, "admin_token") == token }
        // A fresh AuthActivity built from the intent the first one started now has a stored token,
        // so it must show the apps list with the stub's 23 entries.
        val signedIn = Robolectric.buildActivity(AuthActivity::class.java, started(auth, AuthActivity::class.java)).setup().get()
        waitFor { appList(signedIn).adapter?.itemCount == 23 }
        pusher.stop()
    }

    @Test
    fun aRecreatedAuthScreenShowsItsScreenOnce() {
        // recreate simulates a configuration change; the restored screen must not stack a second
        // fragment on the first.
        val auth = Robolectric.buildActivity(AuthActivity::class.java).setup()
        shown<GettingStartedFragment>(auth.get())
        auth.recreate()
        assertEquals(1, auth.get().supportFragmentManager.fragments.size)
    }

    @Test
    fun myAppsPageSwitchSearchAndOpenAnApp() {
        val auth = auth(server.issueAdminToken())
        val list = appList(auth)
        waitFor { list.adapter?.itemCount == 23 }
        // Grid switches the list to a GridLayoutManager with 2 columns, and List switches it back
        // before the search.
        tap(auth, "Grid")
        assertEquals(2, (list.layoutManager as GridLayoutManager).spanCount)
        tap(auth, "List")
        auth.findViewById<EditText>(R.id.ams_apps_search).setText("app 2")
        tap(auth, "Search")
        waitFor { list.adapter?.itemCount == 5 }
        // The search text goes out as search_field in the user-app request body, and 5 of the 23
        // apps match "app 2".
        assertEquals("app 2", server.requests.last { it.path == "/admin/user/user-app" }.body["search_field"].asString)
        tap(auth, "Demo app 21")
        // Opening an app saves its client id, demo-21, and the next start through MainActivity
        // loads that app's default data.
        assertEquals("demo-21", Prefs.getString(app, "client_id"))
        val restart = Robolectric.buildActivity(MainActivity::class.java, started(auth, MainActivity::class.java)).setup().get()
        started(restart, HomeActivity::class.java)
        assertEquals("Demo app 21", ApiData.getInstance().getDefaultData(app).app_name)
    }

    @Test
    fun skipLogoutAndARefusedTokenLeaveTheAdminArea() {
        val auth = auth(server.issueAdminToken())
        // Skip restores the built-in YOUR_CLIENT_ID and moves on to MainActivity.
        tap(auth, "Skip")
        assertEquals("YOUR_CLIENT_ID", Prefs.getString(app, "client_id"))
        started(auth, MainActivity::class.java)
        tap(auth, "Logout")
        val restart = started(auth, MainActivity::class.java)
        // Logout restarts MainActivity with FLAG_ACTIVITY_CLEAR_TASK, empties admin_token and sets
        // client_id to "0".
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK)
        assertEquals("", Prefs.getString(app, "admin_token"))
        assertEquals("0", Prefs.getString(app, "client_id"))

        // A token the stub never issued is refused: the screen leaves for MainActivity and the
        // stored token ends up empty.
        val refused = auth("not-issued")
        started(refused, MainActivity::class.java)
        assertEquals("", Prefs.getString(app, "admin_token"))
    }

    @Test
    fun supportChatShowsTheActiveModule() {
        val home = home()
        tap(home, "Settings")
        tap(home, "Chat")
        val chat = shown<CustomChatFragment>(home)
        // With the stub's default support module, the chat screen loads the support page in its
        // WebView and hides the no-content image.
        assertEquals("${server.baseUrl}/support", shadowOf(chat.requireView().findViewById<WebView>(R.id.ams_web)).lastLoadedUrl)
        assertFalse(chat.binding.imgNoBlog.isShown)
    }

    @Test
    fun chatWithoutAPageShowsNothingAndIntercomGetsTheLauncher() {
        // Replaces the support modules with a livechat entry whose module_data is empty and an
        // enabled intercom entry. The first leaves the chat screen nothing to load, and the second
        // must add the chat launcher to home.
        server.set("theme.subscription_add_ons.customer_support_modules.data",
            listOf(mapOf("module" to "livechat", "module_status" to 1, "module_data" to emptyMap<String, Any>()), mapOf("module" to "intercom", "module_status" to 1, "module_data" to mapOf("android_app_id" to "app", "android_api_key" to "key", "show_chat_on_all_screen" to 1))))
        val home = home()
        assertNotNull(home.findViewById(R.id.ams_chat_launcher))
        tap(home, "Settings")
        tap(home, "Chat")
        assertTrue(shown<CustomChatFragment>(home).binding.imgNoBlog.isShown)
    }

    @Test
    fun pushMessagesWithANotificationAreShownAndThePermissionIsRecorded() {
        val service = Robolectric.buildService(CustomFirebaseService::class.java).create().get()
        // A data-only message with no notification part must post nothing.
        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("from", "topic"); putString("score", "3") }))
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        assertTrue(notifications.allNotifications.isEmpty())
        // A message with a notification title and body must post exactly one notification, on
        // channel my_channel_01, carrying that title and text.
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1"); putString("gcm.n.title", "New post"); putString("gcm.n.body", "Fresh pesto is up")
        }))
        val shown = notifications.allNotifications.single()
        assertEquals("my_channel_01", shown.channelId)
        assertEquals("New post" to "Fresh pesto is up", shown.extras.getString("android.title") to shown.extras.getString("android.text"))

        val home = home()
        // The result for request code 111 drives API.pushNotificationActivated: a grant sets it
        // and a denial clears it.
        home.onRequestPermissionsResult(111, arrayOf(Manifest.permission.POST_NOTIFICATIONS), intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertTrue(API.pushNotificationActivated)
        home.onRequestPermissionsResult(111, arrayOf(Manifest.permission.POST_NOTIFICATIONS), intArrayOf(PackageManager.PERMISSION_DENIED))
        assertFalse(API.pushNotificationActivated)
    }
}
