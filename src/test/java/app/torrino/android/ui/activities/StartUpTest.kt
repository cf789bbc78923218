package app.torrino.android.ui.activities

import android.content.Intent
import app.torrino.android.BaseApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.backend.describe
import stubs.backend.nextStarted
import stubs.backend.startBackend
import stubs.backend.visibleTexts
import stubs.backend.waitFor

@RunWith(RobolectricTestRunner::class)
class StartUpTest {

    private val server = startBackend()

    @After
    fun tearDown() {
        server.stop()
        BaseApplication.IS_DEMO = true
    }

    @Test
    fun startUpReachesHomeWithTheBottomBarAndTheDashboard() {
        BaseApplication.IS_DEMO = false
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val next = nextStarted(main)
        assertEquals(HomeActivity::class.java.name, next.component?.className)
        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        waitFor { visibleTexts(home.window.decorView).contains("Recent posts") }
        println(describe(home))
        val texts = visibleTexts(home.window.decorView)
        assertTrue(texts.containsAll(listOf("Home", "Blog", "Menu", "Account", "Settings")))
        assertTrue(texts.containsAll(listOf("Welcome to Torrino", "Featured", "Categories", "Recent posts", "Popular", "News")))
    }
}
