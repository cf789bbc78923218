/*
 * Checks how HomeActivity turns the configured bottom menu, the dashboard and the side menu into
 * screens. Each test rewrites part of the stub's default data with server.set before home() builds
 * the activity, so the rewrite must come first. item builds one bottom-menu entry in the
 * configuration's shape, and visible reports where a tap landed. Tabs are checked by index through
 * AMSViewFragmentView.getCurrentFragment. Detail screens and overlays are checked through the
 * fragment manager.
 */
package app.torrino.android.ui.activities

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import app.torrino.android.AppTest
import app.torrino.android.R
import app.torrino.android.ui.fragments.CategoryFragment
import app.torrino.android.ui.fragments.CustomBlogListFragment
import app.torrino.android.ui.fragments.CustomChatFragment
import app.torrino.android.ui.fragments.CustomPageListFragment
import app.torrino.android.ui.fragments.CustomWebFragment
import app.torrino.android.ui.fragments.DetailsFragment
import app.torrino.android.ui.fragments.HomeFragment
import app.torrino.android.ui.fragments.MenuFragment
import app.torrino.android.ui.fragments.PageListFragment
import app.torrino.android.ui.fragments.PostBlogListFragment
import app.torrino.android.ui.fragments.ProfileFragment
import app.torrino.android.ui.fragments.SearchFragment
import app.torrino.android.ui.fragments.SettingsFragment
import com.obvomex.baselibrary.viewFragment.AMSViewFragmentView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.waitFor

@RunWith(RobolectricTestRunner::class)
class NavigationTest : AppTest() {

    /**
     * Builds one bottom-menu entry. Only blog_list items get is_default 1, and all items share
     * post_type events and the about-us web URL. status defaults to 1. For example, item(7,
     * "Topics", "taxonomy", "category") yields slug category, an empty rest_base and icon
     * taxonomy.png.
     */
    private fun item(position: Int, name: String, type: String, slug: String = "", restBase: String = "", status: Int = 1) = mapOf(
        "status" to status, "item_position" to position, "item_name" to name, "item_type" to type, "item_icon" to "$type.png",
        "item_icon_type" to "light", "is_default" to if (type == "blog_list") 1 else 0, "slug" to slug, "rest_base" to rest_base(restBase),
        "post_type" to "events", "web_view_url" to "${server.baseUrl}/about-us", "item_title" to name, "invidual_selected_item_id" to ""
    )

    private fun rest_base(value: String) = value

    /**
     * Returns the last visible fragment in the manager's list, and throws NoSuchElementException
     * when none is visible.
     */
    private fun visible(home: HomeActivity): Fragment = home.supportFragmentManager.fragments.last { it.isVisible }

    @Test
    fun eachBottomItemOpensItsScreenAndReselectingReturnsToIt() {
        // Pairs each item with the fragment class it must open. The same type resolves differently
        // by slug and rest_base: post_type with slug post opens PostBlogListFragment, while slug
        // events with rest_base events opens CustomBlogListFragment.
        val routes = listOf(
            item(0, "Start", "home") to HomeFragment::class, item(1, "Web", "web_view") to CustomWebFragment::class,
            item(2, "Me", "profile") to ProfileFragment::class, item(3, "Nav", "main_menu") to MenuFragment::class,
            item(4, "Pages", "pages") to PageListFragment::class, item(5, "Page list", "page_list") to PageListFragment::class,
            item(6, "Blog", "blog_list") to PostBlogListFragment::class,
            item(7, "Topics", "taxonomy", "category") to CustomPageListFragment::class,
            item(8, "Kinds", "taxonomy", "event_type", "event_type") to CustomPageListFragment::class,
            item(9, "Posts", "post_type", "post") to PostBlogListFragment::class,
            item(10, "Events", "post_type", "events", "events") to CustomBlogListFragment::class,
            item(11, "Find", "search", "post") to SearchFragment::class, item(12, "Prefs", "settings") to SettingsFragment::class,
            item(13, "Sections", "post_categories") to CategoryFragment::class, item(14, "Help", "chat") to CustomChatFragment::class
        )
        // Appends a 16th item with status 0 to show that inactive items stay out of the bar.
        server.set("theme.app_settings.app_bottom_menu.bottom_menu_items", routes.map { it.first } + item(15, "Hidden", "settings", status = 0))
        val home = home()
        val names = routes.map { it.first["item_name"] as String }
        val texts = texts(home)
        // The bar labels must appear in position order. Just the first names.size matches are
        // compared, because the same labels may appear again further down the screen's texts.
        assertEquals(names, texts.filter { it in names + "Hidden" }.take(names.size))
        assertFalse(texts.contains("Hidden"))
        assertTrue(home.findViewById<android.view.View>(6).isSelected)
        val container = home.findViewById<AMSViewFragmentView>(R.id.home_container)
        // Container slot i must hold the class paired with item i and be visible, so positions 0
        // to 14 map straight onto slots.
        routes.forEachIndexed { index, (item, screen) ->
            tap(home, item["item_name"] as String)
            assertTrue("${item["item_name"]}", screen.isInstance(container.getCurrentFragment(index)))
            assertTrue(container.getCurrentFragment(index)!!.isVisible)
        }
        // After a post is opened from the Blog tab, tapping Blog again must return to the list
        // rather than keep the details screen.
        tap(home, "Blog")
        tap(home, "Coffee culture explained")
        assertTrue(visible(home) is DetailsFragment)
        tap(home, "Blog")
        assertTrue(visible(home) is PostBlogListFragment)
    }

    @Test
    fun withoutActiveItemsHomeFillsTheScreen() {
        // Turns off items 0 to 4, the five active entries the stub shows by default. With none
        // left, the bottom bar is hidden and home is shown by itself.
        server.set("theme.app_settings.app_bottom_menu.bottom_menu_items.0.status", 0)
        (1..4).forEach { server.set("theme.app_settings.app_bottom_menu.bottom_menu_items.$it.status", 0) }
        val home = home()
        assertFalse(home.findViewById<android.view.View>(R.id.ams_bottom_bar).isShown)
        shown<HomeFragment>(home)
    }

    @Test
    fun dashboardItemsOpenTheirScreens() {
        val home = home()
        // Taps an entry and records the fragment it opened. It then presses back and idles the
        // main looper so the pop completes, and checks that home is visible again without the
        // activity finishing.
        fun opens(text: String): Fragment {
            tap(home, text)
            val screen = visible(home)
            home.onBackPressedDispatcher.onBackPressed()
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(visible(home) is HomeFragment && !home.isFinishing)
            return screen
        }
        // Each opened screen carries the tapped entry's id in its arguments: postId 112 for the
        // post, categories 2 for Recipes and pageId 202 for Contact.
        assertEquals("112", opens("Coffee culture explained").requireArguments().getString("postId"))
        assertEquals("2", (opens("Recipes") as PostBlogListFragment).requireArguments().getString("categories"))
        assertEquals("202", opens("Contact").requireArguments().getString("pageId"))
        // More opens the page list with the open_more_pages flag set.
        val more = opens("More") as PageListFragment
        assertTrue(more.requireArguments().getBoolean("open_more_pages"))
        // Finds the dashboard section headed Featured and clicks its more-info card, which must
        // open a post list that loads 2 posts.
        shown<HomeFragment>(home).binding.llContainer.children.first { it.findViewById<TextView>(R.id.tv_header_label)?.text == "Featured" }
            .findViewById<View>(R.id.cv_more_info).performClick()
        val featured = shown<PostBlogListFragment>(home)
        waitFor { featured.binding.rvPosts.adapter?.itemCount == 2 }
    }

    @Test
    fun positionsFromOneAndAHiddenItemKeepTheTabsInStep() {
        // Turns support modules off and passes items out of order, with positions 3, 1 and 2. The
        // default blog_list item opens first, and each later tap must still land on its own screen
        // even though positions start at 1.
        server.set("theme.subscription_add_ons.customer_support_modules.status", 0)
        server.set("theme.app_settings.app_bottom_menu.bottom_menu_items", listOf(item(3, "Articles", "blog_list"), item(1, "Help", "chat"), item(2, "Start", "home")))
        val home = home()
        shown<PostBlogListFragment>(home)
        tap(home, "Start")
        shown<HomeFragment>(home)
        tap(home, "Articles")
        assertTrue(visible(home) is PostBlogListFragment)
    }

    @Test
    fun aTermTabListsItsCustomPostsWhenTheRouteHasNoPath() {
        // With the custom-posts v1_route removed, the term tab's url argument is built as base,
        // /custom-posts/, rest_base, then slug=selected id, here events?event_type=7.
        server.set("api_version_info.api_ams_wc_get_custom_posts.v1_route", null)
        server.set("theme.app_settings.app_bottom_menu.bottom_menu_items", listOf(item(1, "Start", "home"),
            item(2, "Kinds", "taxonomy", "event_type", "event_type") + ("invidual_selected_item_id" to "7")))
        val home = home()
        tap(home, "Kinds")
        assertEquals("${server.baseUrl}/custom-posts/events?event_type=7", shown<CustomBlogListFragment>(home).requireArguments().getString("url"))
    }

    @Test
    fun aPageOpensInTheWebViewWhenTheCmsSaysSo() {
        // With the CMS web-view flag set to "1", Contact opens in CustomWebFragment with url
        // base/page/202.
        server.set("theme.app_settings.cms_settings.enable_web_view_interface_bool", "1")
        val home = home()
        tap(home, "Contact")
        assertEquals("${server.baseUrl}/page/202", (visible(home) as CustomWebFragment).requireArguments().getString("url"))
    }

    @Test
    fun theSideMenuListsTheMenuAndOpensItsEntries() {
        val home = home()
        tap(home, "Menu")
        val menu = shown<MenuFragment>(home)
        // The side menu fills in asynchronously, so the test waits for News before checking the
        // full list.
        waitFor { texts(home).contains("News") }
        assertTrue(texts(home).containsAll(listOf("Torrino Site", "Home", "News", "About us", "Privacy policy", "Email us", "Call us", "Share the app", "Version 1.0.0")))
        // Our team is a nested entry that stays hidden until "+" expands its parent.
        assertFalse(texts(home).contains("Our team"))
        tap(home, "+")
        assertTrue(texts(home).contains("Our team"))
        tap(home, "News")
        assertTrue(visible(home) is PostBlogListFragment)
        tap(home, "Menu")
        tap(home, "Email us")
        // The email and call entries fire ACTION_SENDTO with mailto data and ACTION_DIAL with tel
        // data. Share goes through a chooser.
        assertEquals(Intent.ACTION_SENDTO to "mailto:hello@torrino.example", shadowOf(home).nextStartedActivity.let { it.action to it.dataString })
        tap(home, "Call us")
        assertEquals(Intent.ACTION_DIAL to "tel:+390612345678", shadowOf(home).nextStartedActivity.let { it.action to it.dataString })
        tap(home, "Share the app")
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(home).nextStartedActivity.action)
        tap(home, "Profile")
        assertTrue(visible(home) is ProfileFragment)
        tap(home, "Home")
        // The left title button on home opens a second MenuFragment as an overlay. Close must
        // remove that overlay and leave the tab's own menu added.
        shown<HomeFragment>(home).requireView().findViewById<android.view.View>(com.obvomex.baselibrary.R.id.ams_title_left).performClick()
        val overlay = shown<MenuFragment>(home)
        assertTrue(overlay !== menu)
        tap(home, "Close")
        assertFalse(overlay.isAdded)
        assertTrue(menu.isAdded)
    }
}
