/*
 * Entry screen that reads optional launch extras to pick client credentials and an environment,
 * points the shared API and ApiInventory endpoints at that environment, and starts Sentry tagged
 * with it. It then installs the system splash screen on Android 12 and above, inflates the layout
 * and adds SplashFragment to the container. On each resume it draws edge to edge under a
 * transparent status bar and stores the status bar height in ColorUtils. appetize runs before
 * setSentryEnv so Sentry reports the environment chosen from the extras.
 */
package app.torrino.android.ui.activities

import android.graphics.Color
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import app.torrino.android.R
import app.torrino.android.base.BaseActivity
import app.torrino.android.network.API
import app.torrino.android.network.ApiInventory
import app.torrino.android.ui.fragments.SplashFragment
import app.torrino.android.utililty.ColorUtils
import app.torrino.android.utililty.Utils
import app.torrino.android.utililty.ViewUtils
import io.sentry.Sentry
import io.sentry.android.core.SentryAndroid

/**
 * Activity hosting the splash fragment.
 */
class MainActivity : BaseActivity() {
    /**
     * Assigned in onCreate after setContentView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mImagesGroup: Group
    private lateinit var clParent: ConstraintLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appetize()
        setSentryEnv()
        // On Android 12 and above, use the starting theme and install the splash screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // The theme is set before setContentView so it applies to the inflated layout.
            setTheme(R.style.Theme_App_Starting)
            installSplashScreen()
        }
        setContentView(R.layout.activity_main)
        mImagesGroup = findViewById(R.id.images_group)
        clParent = findViewById(R.id.cl_parent)
        val ft = supportFragmentManager.beginTransaction()
        val frgSplash = SplashFragment()
        ft.add(R.id.container, frgSplash)
        ft.commit()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the window flags and insets listener are reapplied whenever the
        // activity returns to the front.
        setStatusBarColor()
    }

    // Status Bar settings
    private fun setStatusBarColor() {
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        window.statusBarColor = Color.TRANSPARENT
        // The content now draws under the status and navigation bars and relies on the listener
        // below for padding.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val rect = Rect()
        window.decorView.getWindowVisibleDisplayFrame(rect)
        ViewCompat.setOnApplyWindowInsetsListener(clParent)
        { view, windowInsets: WindowInsetsCompat ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            val tb = insets.top
            ViewUtils.printLog(this, "Title Bar Height --- $tb")
            // Top padding stays 0 so the layout runs under the status bar, while the side and
            // bottom insets keep content clear of the navigation bar; for example insets top 63
            // and bottom 126 give padding 0, 0, 0, 126.
            view.setPadding(insets.left, 0, insets.right, insets.bottom)
            ColorUtils.setStatusHeight(tb)
            // Consuming the insets stops them reaching clParent's children, so those views do not
            // pad themselves a second time.
            WindowInsetsCompat.CONSUMED
        }
    }

    /**
     * Applies the app settings passed as Appetize launch extras.
     */
    private fun appetize() {
        // Any exception is caught and ignored, so the method simply stops and skips its remaining
        // steps.
        try {
            if (intent != null) {
                var clientId = ""
                var clientSecrets = ""
                // The default is the current environment, so without extras setUrl reapplies the
                // endpoints already selected.
                var env = API.AMS_ENVIRONMENT
                if (intent.extras != null) {
                    // Only the presence of AmsClientID selects the override path; the secret and
                    // environment are read alongside it.
                    if (intent.extras!!.containsKey("AmsClientID")) {
                        clientId = intent.getStringExtra("AmsClientID") ?: ""
                        clientSecrets = intent.getStringExtra("AmsClientSecret") ?: ""
                        env = intent.getStringExtra("AMSEnvironment")!!
                        // Both credentials must be non-empty; with AmsClientID present but
                        // AmsClientSecret missing, nothing changes, not even the endpoints.
                        if (clientId.isNotEmpty() && clientSecrets.isNotEmpty()) {
                            Utils.changeAppSettings(this@MainActivity, clientId, clientSecrets, "")
                            API.AMS_ENVIRONMENT = env
                            API.APPETIZE_BUILD = true
                            setUrl(env)
                        }
                    } else setUrl(env)
                } else setUrl(env)
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Sets the API endpoints for the given environment.
     */
    private fun setUrl(env: String) {
        // An env other than the four listed matches no branch and leaves every endpoint unchanged;
        // only live uses its own Pusher key.
        when (env) {
            "dev" -> {
                ApiInventory.BASE_URL_V1 = "https://dev.wordpress.api.platform.example"
                ApiInventory.BASE_URL_V2 = "https://dev.v2.wordpress.api.platform.example/"
                ApiInventory.ADMIN_BASE_URL = "https://dev.admin.platform.example/api/"
                API.CLIENT_PORTAL_URL = "https://dev.app.platform.example/"
                API.LOGIN_PUSHER_KEY = "YOUR_PUSHER_KEY_DEV"
            }
            "live" -> {
                ApiInventory.BASE_URL_V1 = "https://wordpress.api.platform.example"
                ApiInventory.BASE_URL_V2 = "https://v2.wordpress.api.platform.example/"
                ApiInventory.ADMIN_BASE_URL = "https://admin.platform.example/api/"
                API.CLIENT_PORTAL_URL = "https://app.platform.example/"
                API.LOGIN_PUSHER_KEY = "YOUR_PUSHER_KEY_LIVE"
            }
            "test" -> {
                ApiInventory.BASE_URL_V1 = "https://test.wordpress.api.platform.example"
                ApiInventory.BASE_URL_V2 = "https://test.v2.wordpress.api.platform.example/"
                ApiInventory.ADMIN_BASE_URL = "https://test.admin.platform.example/api/"
                API.CLIENT_PORTAL_URL = "https://test.app.platform.example/"
                API.LOGIN_PUSHER_KEY = "YOUR_PUSHER_KEY_DEV"
            }
            "stage" -> {
                ApiInventory.BASE_URL_V1 = "https://stage.wordpress.api.platform.example"
                ApiInventory.BASE_URL_V2 = "https://stage.v2.wordpress.api.platform.example/"
                ApiInventory.ADMIN_BASE_URL = "https://stage.admin.platform.example/api/"
                API.CLIENT_PORTAL_URL = "https://stage.app.platform.example/"
                API.LOGIN_PUSHER_KEY = "YOUR_PUSHER_KEY_DEV"
            }
        }
    }

    /**
     * In this method, Sentry env is set.
     */
    private fun setSentryEnv() {
        // env starts as the raw value, so an unlisted environment reaches Sentry unchanged; only
        // live is renamed, to production.
        var env = API.AMS_ENVIRONMENT
        when (API.AMS_ENVIRONMENT) {
            "dev" -> env = "dev"
            "live" -> env = "production"
            "stage" -> env = "stage"
            "test" -> env = "test"
        }
        SentryAndroid.init(this@MainActivity) { options ->
            options.environment = env
        }
        // After init, the client id and code version are attached twice: once as an App Info
        // context and once as tags.
        Sentry.configureScope { scope ->
            val version = API.APP_CODE_VERSION
            val map = HashMap<String, String?>()
            map["AMSClientID"] = API.AMS_CLIENT_ID
            map["Code-Version"] = version
            scope.setContexts("App Info", map)
        }
        Sentry.configureScope { scope ->
            scope.setTag("AMSClientID", API.AMS_CLIENT_ID)
            scope.setTag("Code-Version", API.APP_CODE_VERSION)
        }
    }
}
