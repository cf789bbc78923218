package app.torrino.android

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.torrino.android.network.API
import app.torrino.android.ui.activities.HomeActivity
import app.torrino.android.ui.activities.MainActivity
import org.junit.After
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.nextStarted
import stubs.backend.startBackend
import stubs.backend.visibleTexts
import stubs.backend.waitFor

/**
 * Runs the app as a non-demo build against a fresh backend stand-in, and finds what it shows.
 */
abstract class AppTest {

    /**
     * JUnit makes a new instance for each test method, so each test gets its own backend.
     */
    val server = startBackend()
    val app: Application = RuntimeEnvironment.getApplication()

    init {
        // Set in init so it holds before any activity starts. stopApp puts the demo flag back.
        BaseApplication.IS_DEMO = false
    }

    @After
    fun stopApp() {
        // Resets the shared statics changed by a test, so they do not leak into the next one.
        server.stop()
        BaseApplication.IS_DEMO = true
        API.APPETIZE_BUILD = false
        API.AMS_CLIENT_ID = "YOUR_CLIENT_ID"
        API.AMS_CLIENT_SECRET = "YOUR_CLIENT_SECRET"
        API.AMSAdminToken = ""
    }

    fun start(intent: Intent? = null): MainActivity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()

    /** Starts the app and follows start-up into the home activity. */
    fun home(): HomeActivity = Robolectric.buildActivity(HomeActivity::class.java, nextStarted(start())).setup().get()

    /** The next activity of type cls that activity starts, past any other (such as a permission request). */
    fun started(activity: FragmentActivity, cls: Class<*>): Intent {
        var intent: Intent
        do intent = nextStarted(activity)
        // Skips intents for other classes and permission requests. The loop ends only when a
        // matching intent comes.
        while (intent.component?.className != cls.name || intent.action == "android.content.pm.action.REQUEST_PERMISSIONS")
        return intent
    }

    fun texts(activity: FragmentActivity) = visibleTexts(activity.window.decorView)

    /** The shown fragment of type T, once there is one. */
    inline fun <reified T : Fragment> shown(activity: FragmentActivity): T = shown(activity, T::class.java)

    fun <T : Fragment> shown(activity: FragmentActivity, type: Class<T>): T {
        // Searches visible fragments depth first through their child managers, so a nested
        // fragment is found too. The first match in manager order wins.
        fun find(manager: FragmentManager): Fragment? = manager.fragments.filter { it.isVisible }
            .firstNotNullOfOrNull { if (type.isInstance(it)) it else find(it.childFragmentManager) }
        var fragment: Fragment? = null
        waitFor { fragment = find(activity.supportFragmentManager); fragment != null }
        return type.cast(fragment)!!
    }

    /** Taps the shown view with text (or the row holding it), once it is there. */
    fun tap(activity: FragmentActivity, text: String) {
        fun find(view: View): View? = when {
            // A hidden view is skipped together with all its children.
            !view.isShown -> null
            view is TextView && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        var target: View? = null
        waitFor { target = find(activity.window.decorView); target != null }
        var view: View = target!!
        // Climbs to the nearest ancestor with a click listener, so tapping a label inside a row
        // clicks the row. If none has one, the root is clicked.
        while (!view.hasOnClickListeners() && view.parent is View) view = view.parent as View
        view.performClick()
        // Runs the work the click posted before the test goes on.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
