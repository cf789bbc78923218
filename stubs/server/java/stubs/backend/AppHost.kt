/*
 * The host's part for runs and tests (stubs/, test code): starts the backend stand-in and points the app's base URLs at
 * it, as a build for another environment would, and drives the app's main looper while its background calls finish.
 */
package stubs.backend

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.torrino.android.network.API
import app.torrino.android.network.ApiInventory
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/**
 * Starts a backend stand-in on a free loopback port and makes it the app's V1, V2 and admin base, under an environment
 * ("local") whose URLs MainActivity leaves as they are.
 */
fun startBackend(): BackendServer = BackendServer().start().also {
    API.AMS_ENVIRONMENT = "local"
    ApiInventory.BASE_URL_V1 = it.baseUrl
    ApiInventory.BASE_URL_V2 = "${it.baseUrl}/"
    ApiInventory.ADMIN_BASE_URL = "${it.baseUrl}/admin/"
    ApiInventory.IS_BASE_V2_ENABLED = false
}

/** Runs the main looper, 100 ms of app time a step, until done holds (at most 200 steps), letting network calls finish. */
fun waitFor(done: () -> Boolean) {
    repeat(200) {
        if (done()) return
        Thread.sleep(15)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
    throw AssertionError("the app did not get there")
}

/** The next activity that activity starts, once it has started one. */
fun nextStarted(activity: Activity): Intent {
    var next: Intent? = null
    waitFor { next = shadowOf(activity).nextStartedActivity; next != null }
    return next!!
}

/**
 * Tells the shown views of a window that it is visible, as a device's view root does when the window appears (Robolectric's
 * does not), so that their drawables, such as an animation waiting to be seen, start.
 */
fun windowShown(view: View) {
    if (view.isShown) view.onVisibilityAggregated(true)
    if (view is ViewGroup) (0 until view.childCount).forEach { windowShown(view.getChildAt(it)) }
}

/** The texts shown on screen, in layout order. */
fun visibleTexts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
    view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
    else -> emptyList()
}

/** What the screen shows: the activity, its visible fragments and their texts. */
fun describe(activity: FragmentActivity): String {
    fun fragments(manager: androidx.fragment.app.FragmentManager): List<String> = manager.fragments
        .filter { it.isVisible }.flatMap { listOf(it.javaClass.simpleName) + fragments(it.childFragmentManager) }
    return "${activity.javaClass.simpleName} ${fragments(activity.supportFragmentManager)}: " +
        visibleTexts(activity.window.decorView).joinToString(" | ")
}
