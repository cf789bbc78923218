/*
 * The start command's host (stubs/, test code): brings the backend stand-in up, launches MainActivity in Robolectric as a
 * preview host does (the Appetize launch extras: the built-in app, environment "local"), follows start-up to the screen
 * it opens, and writes that screen to target/screen.txt. Run it with the README's start command.
 */
package stubs.backend

import android.content.Intent
import app.torrino.android.network.API
import app.torrino.android.ui.activities.HomeActivity
import app.torrino.android.ui.activities.MainActivity
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        val server = startBackend()
        val launch = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("AmsClientID", API.AMS_CLIENT_ID).putExtra("AmsClientSecret", API.AMS_CLIENT_SECRET).putExtra("AMSEnvironment", "local")
        val main = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        val home = Robolectric.buildActivity(HomeActivity::class.java, nextStarted(main)).setup().get()
        waitFor { visibleTexts(home.window.decorView).size > 10 }
        val screen = describe(home)
        File("target/screen.txt").writeText(screen + "\n")
        println(screen)
        server.stop()
    }
}
