/*
 * Covers the launch path from MainActivity to HomeActivity: the default-data request and its
 * headers, launch extras, store picking, consent, login-first, offline start and a language
 * change. defaultDataRequests reads the stub's request log for /api/default, which shows the
 * credentials each start sent. nextStarted and started follow the intent an activity launched, so
 * each flow is traced one hop at a time. Configuration changes go through server.set before
 * start() so that the launch sees them.
 */
package app.torrino.android.ui.activities

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import app.torrino.android.AppTest
import app.torrino.android.BaseApplication
import app.torrino.android.R
import app.torrino.android.network.API
import app.torrino.android.network.ApiData
import app.torrino.android.ui.fragments.ConsentFragment
import app.torrino.android.ui.fragments.LanguageFragment
import app.torrino.android.ui.fragments.LoginFragment
import app.torrino.android.ui.fragments.MultiSiteFragment
import app.torrino.android.utililty.Prefs
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkInfo
import stubs.backend.describe
import stubs.backend.nextStarted
import stubs.backend.waitFor
import stubs.backend.windowShown

@RunWith(RobolectricTestRunner::class)
class StartUpTest : AppTest() {

    /**
     * Filters the stub's request log to default-data fetches in arrival order, so last() belongs
     * to the latest start.
     */
    private fun defaultDataRequests() = server.requests.filter { it.path == "/api/default" }

    @Test
    fun startUpReachesHomeWithTheBottomBarAndTheDashboard() {
        val home = home()
        waitFor { texts(home).contains("Night trains & sleepers") }
        // Prints a description of the screen to the test output, to help when the text checks
        // below fail.
        println(describe(home))
        // Also checks that the application registered itself as BaseApplication.appContext.
        assertEquals(app, BaseApplication.appContext)
        assertTrue(texts(home).containsAll(listOf("Home", "Blog", "Menu", "Account", "Settings")))
        assertTrue(texts(home).containsAll(listOf("Welcome to Torrino", "Featured", "Categories", "Recent posts", "Popular", "News")))
    }

    @Test
    fun launchExtrasSetTheAppAndEnvironment() {
        // A plain launch sends the built-in YOUR_CLIENT_ID header and leaves the saved client_id
        // empty.
        start()
        waitFor { defaultDataRequests().isNotEmpty() }
        assertEquals("YOUR_CLIENT_ID", defaultDataRequests().last().headers["amsclientid"])
        assertEquals("", Prefs.getString(app, "client_id"))

        // The AmsClientID, AmsClientSecret and AMSEnvironment extras override the credentials for
        // this start. They are saved as client_id, they set API.AMS_ENVIRONMENT to local, and the
        // demo token header is still sent.
        start(Intent(app, MainActivity::class.java).putExtra("AmsClientID", "store-fr")
            .putExtra("AmsClientSecret", "secret-fr").putExtra("AMSEnvironment", "local"))
        // Waits for exactly the second request, so last() is the one from the launch with extras.
        waitFor { defaultDataRequests().size == 2 }
        val request = defaultDataRequests().last()
        assertEquals("store-fr" to "secret-fr", request.headers["amsclientid"] to request.headers["amsclientsecret"])
        assertEquals("YOUR_DEMO_TOKEN", request.headers["x-app-demo-token"])
        assertEquals("store-fr", Prefs.getString(app, "client_id"))
        assertEquals("local", API.AMS_ENVIRONMENT)
    }

    @Test
    fun aStoreIsPickedOnceAndStartUpRunsWithIt() {
        // With multisite on, MainActivity shows the store picker, listing each store's name,
        // country label and URL.
        server.set("theme.subscription_add_ons.multisite_support_feature.status", 1)
        val main = start()
        shown<MultiSiteFragment>(main)
        assertTrue(texts(main).containsAll(listOf("Torrino France", "France", "https://fr.torrino.example", "Torrino Italia", "Italia")))
        tap(main, "Torrino France")
        // Picking a store restarts MainActivity, which goes on to home using that store's client
        // id and app name.
        val restart = Robolectric.buildActivity(MainActivity::class.java, nextStarted(main)).setup().get()
        assertEquals(HomeActivity::class.java.name, nextStarted(restart).component?.className)
        assertEquals("store-fr", defaultDataRequests().last().headers["amsclientid"])
        assertEquals("Torrino France", ApiData.getInstance().getDefaultData(app).app_name)
        // A cold start begins with the built-in credentials; the saved store's win.
        API.AMS_CLIENT_ID = "YOUR_CLIENT_ID"
        nextStarted(start())
        assertEquals("store-fr", defaultDataRequests().last().headers["amsclientid"])
    }

    @Test
    fun consentIsAskedUntilAccepted() {
        // With consent on, Close App finishes the activity and the next start asks again. Accept
        // stores consentData, after which starts go straight to home.
        server.set("theme.subscription_add_ons.consent_form_feature.status", 1)
        val main = start()
        shown<ConsentFragment>(main)
        assertTrue(texts(main).containsAll(listOf("Your privacy", "We use cookies to keep you signed in.", "Accept", "Close App")))
        tap(main, "Close App")
        assertTrue(main.isFinishing)

        val again = start()
        shown<ConsentFragment>(again)
        tap(again, "Accept")
        assertTrue(Prefs.getBoolean(app, "consentData"))
        assertEquals(HomeActivity::class.java.name, nextStarted(again).component?.className)
        assertEquals(HomeActivity::class.java.name, nextStarted(start()).component?.className)
        // A configuration without the consent feature at all starts as one with it off.
        server.set("theme.subscription_add_ons.consent_form_feature", null)
        assertEquals(HomeActivity::class.java.name, nextStarted(start()).component?.className)
    }

    @Test
    fun consentInTheLoginColoursSkipsAnOverlayWithoutAColour() {
        server.set("theme.subscription_add_ons.consent_form_feature.status", 1)
        // An empty layout value and an overlay colour with an empty hex must still let the consent
        // screen render its texts.
        server.set("theme.subscription_add_ons.consent_form_feature.data.consent_form_layout", "")
        server.set("theme.loginSignupScreen.opacity_color_object", mapOf("app_data" to mapOf("colors" to listOf(mapOf("hex" to "", "alpha" to 0.5)))))
        val main = start()
        shown<ConsentFragment>(main)
        assertTrue(texts(main).containsAll(listOf("Your privacy", "Accept")))
    }

    @Test
    fun loginFirstOpensTheLoginScreen() {
        // Login-first with no button colour object: once consent is accepted, the login screen
        // shows its email field and Continue.
        server.set("theme.app_settings.general_settings.is_login_first_screen", 1)
        server.set("theme.loginSignupScreen.login_screen_button_color_object", null)
        server.set("theme.subscription_add_ons.consent_form_feature.status", 1)
        val main = start()
        shown<ConsentFragment>(main)
        tap(main, "Accept")
        assertTrue(shown<LoginFragment>(main).binding.tilEmail.isShown)
        assertTrue(texts(main).contains("Continue"))
    }

    @Test
    fun offlineStartUpUsesTheCachedData() {
        val connectivity = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        // Both network slots, 0 and 1, are marked disconnected, so the app sees no connection at
        // all.
        val offline = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, 0, 0, true, NetworkInfo.State.DISCONNECTED)
        connectivity.setNetworkInfo(0, offline)
        connectivity.setNetworkInfo(1, offline)
        val nothingCached = start()
        // With nothing cached, start-up shows the generic error text.
        waitFor { texts(nothingCached).contains(app.getString(R.string.some_error_occured)) }

        // Saving the stub's default data into ApiData lets an offline start reach home from the
        // cache. The empty request log shows no fetch was attempted.
        ApiData.getInstance().setDefaultData(app, server.defaultData.toString())
        assertEquals(HomeActivity::class.java.name, nextStarted(start()).component?.className)
        assertTrue(server.requests.isEmpty())
    }

    @Test
    fun aChosenLanguageRestartsHomeInIt() {
        val home = home()
        tap(home, "Settings")
        tap(home, "English (UK)")
        val languages = shown<LanguageFragment>(home)
        val list = languages.requireView().findViewById<RecyclerView>(R.id.rv_language)
        // The RecyclerView is measured and laid out by hand with a tall height, so that every
        // language row is bound and reachable through getChildAt.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 100000)
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        // Picks a language by clicking its radio button, then confirms with the continue button on
        // the bottom sheet that opens.
        fun choose(language: String) {
            rows.first { it.findViewById<android.widget.TextView>(R.id.tv_language).text == language }.findViewById<RadioButton>(R.id.btn_radio).performClick()
            (ShadowDialog.getLatestDialog() as BottomSheetDialog).findViewById<android.widget.TextView>(R.id.btn_continue)!!.performClick()
        }
        // The first row must be Afrikaans, and exactly one row, English (UK), starts checked.
        assertEquals("Afrikaans", rows.first().findViewById<android.widget.TextView>(R.id.tv_language).text.toString())
        assertTrue(rows.single { it.findViewById<RadioButton>(R.id.btn_radio).isChecked }
            .findViewById<android.widget.TextView>(R.id.tv_language).text == "English (UK)")
        rows.first { it.findViewById<android.widget.TextView>(R.id.tv_language).text == "Italian" }.findViewById<RadioButton>(R.id.btn_radio).performClick()
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        assertTrue(sheet.isShowing)
        sheet.findViewById<android.widget.TextView>(R.id.btn_continue)!!.performClick()
        // Confirming Italian stores the code "it" under local and the label under language.
        // Chinese (Taiwan) stores "zh".
        assertEquals("it" to "Italian", Prefs.getString(app, "local") to Prefs.getString(app, "language"))
        choose("Chinese (Taiwan)")
        assertEquals("zh", Prefs.getString(app, "local"))
        choose("Italian")

        // The change runs through AnimationActivity: once its window is shown, it starts
        // HomeActivity and finishes itself, and the new home uses the Italian locale.
        val animation = Robolectric.buildActivity(AnimationActivity::class.java, started(home, AnimationActivity::class.java)).setup().get()
        windowShown(animation.window.decorView)
        val again = Robolectric.buildActivity(HomeActivity::class.java, started(animation, HomeActivity::class.java)).setup().get()
        assertTrue(animation.isFinishing)
        assertEquals(Locale("it"), again.resources.configuration.locales[0])
    }
}
