/*
 * Robolectric tests that drive the app's content screens against the stubbed backend: post lists,
 * post and page details, categories and terms, page lists, search and the in-app browser. They
 * check both what the screens show and which requests reach the server. Each test calls home() to
 * start HomeActivity. It then taps through the UI or pushes a fragment with open(), and uses
 * waitFor until asynchronous loading has produced the expected state. Server values are changed
 * with server.set before home() is called, and request checks read server.requests, filtered to
 * /blogs by blogs().
 */
package app.torrino.android.ui.fragments

import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.torrino.android.AppTest
import app.torrino.android.R
import app.torrino.android.network.ApiData
import app.torrino.android.ui.activities.HomeActivity
import app.torrino.android.utililty.Prefs
import com.obvomex.baselibrary.custompages.AMSCustomPageView
import kotlinx.coroutines.job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer
import stubs.backend.waitFor

@RunWith(RobolectricTestRunner::class)
class ContentTest : AppTest() {

    /**
     * Builds the fragment's argument Bundle, adds the fragment to the activity and waits until it
     * is visible, so callers can query its views straight away.
     */
    private fun open(home: HomeActivity, fragment: Fragment, vararg args: Pair<String, Any>): Fragment {
        // Only Booleans keep their type; every other value is stored as a string. So "postId" to
        // 105 arrives as "105", which is why the tests read ids back with getString.
        fragment.arguments = Bundle().apply { args.forEach { (k, v) -> if (v is Boolean) putBoolean(k, v) else putString(k, v.toString()) } }
        home.addFragment(fragment)
        waitFor { fragment.isVisible }
        return fragment
    }

    private fun back(home: HomeActivity) {
        // Idling the main looper runs the queued back handling and fragment transactions, so
        // isAdded can be asserted right after this returns.
        home.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Robolectric's shadow of the library's content WebView exposes lastLoadDataWithBaseURL and
     * lastLoadedUrl, so a test can read what the screen loaded.
     */
    private fun webOf(fragment: Fragment) = shadowOf(fragment.requireView().findViewById<WebView>(com.obvomex.baselibrary.R.id.ams_web))

    /**
     * Keeps only the recorded /blogs requests, so counts, indexes and last() ignore calls to other
     * endpoints.
     */
    private fun List<BackendServer.Request>.blogs() = filter { it.path == "/blogs" }

    /** Switches a list to list and back to grid: one collector feeds it and its two dividers are not added again. */
    private fun toggleTwice(list: Fragment, toList: View, toGrid: View, posts: RecyclerView) {
        toList.performClick()
        toGrid.performClick()
        // Two decorations after a full list-grid round trip means the dividers are not stacked
        // again on each toggle.
        assertEquals(2, posts.itemDecorationCount)
        // Waits until the view lifecycle scope has exactly one child job, meaning the collector
        // from before the toggles is gone and only one is left.
        waitFor { list.viewLifecycleOwner.lifecycleScope.coroutineContext.job.children.count() == 1 }
    }

    /** The page-list ads switched on with no ad configured. */
    private fun pageListAdsOnWithoutAds() {
        // This turns the page-list ads on but gives an empty ad list, so the screens take the
        // ads-enabled path with nothing to show.
        server.set("theme.app_monetization.android.page_lists_toggle", 1)
        server.set("theme.app_monetization.android.page_lists_ads", emptyList<Any>())
    }

    @Test
    fun postsPageInToggleToAGridAndRefresh() {
        val home = home()
        tap(home, "Blog")
        val posts = shown<PostBlogListFragment>(home)
        val list = posts.binding.rvPosts
        // 22 items come from two pages, 20 and then 2, which is why exactly pages "1" and "2" are
        // requested.
        waitFor { list.adapter!!.itemCount == 22 }
        assertEquals(listOf("1", "2"), server.requests.blogs().map { it.query["page"]!!.first() })
        posts.binding.ivGrid.performClick()
        // The chosen layout is persisted under the "blogViewType" preference.
        assertEquals("grid", Prefs.getString(app, "blogViewType"))
        assertEquals(2, (list.layoutManager as GridLayoutManager).spanCount)
        toggleTwice(posts, posts.binding.ivList, posts.binding.ivGrid, list)
        waitFor { list.adapter!!.itemCount == 22 }
        // The request count is recorded before the refresh, so the refresh's own request can be
        // found by index below.
        val requests = server.requests.blogs().size
        // The user's pull ends in the layout's refresh listener.
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(posts.binding.swipeRefresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        waitFor { server.requests.blogs().size > requests }
        // A refresh restarts paging from page 1 rather than continuing from page 3.
        assertEquals("1", server.requests.blogs()[requests].query["page"]?.first())
        tap(home, "Coffee culture explained")
        // Tapping a title opens the details screen with the post id passed as the string "112".
        assertEquals("112", shown<DetailsFragment>(home).requireArguments().getString("postId"))
    }

    @Test
    fun aPostShowsItsPartsRelatedPostsAndOpensLinksInTheBrowser() {
        val home = home()
        val details = open(home, DetailsFragment(), "postId" to 105, "postTitle" to "Risotto for beginners", "fromPost" to true)
        waitFor { texts(home).contains("Risotto for beginners") }
        // The date, author, category and tag each appear as a separate text view.
        assertTrue(texts(home).containsAll(listOf("5 May 2024", "Ada Writer", "Recipes", "#easy")))
        // The post body is rendered through loadDataWithBaseURL, not by loading a URL.
        assertTrue(webOf(details).lastLoadDataWithBaseURL.data.contains("Risotto for beginners."))
        waitFor { texts(home).contains("Five easy pasta sauces") }
        // The opened post's title appears only once, so it is not repeated among its related
        // posts.
        assertFalse(texts(home).count { it == "Risotto for beginners" } > 1)
        // Related posts are fetched by the post's category, 2.
        assertEquals("2", server.requests.blogs().last().query["categories"]?.first())
        val content = details.requireView().findViewById<WebView>(com.obvomex.baselibrary.R.id.ams_web)
        // Calls the WebViewClient directly with a hand-built request for a link on the server's
        // host. That link is expected to open a CustomWebFragment carrying the URL.
        shadowOf(content).webViewClient.shouldOverrideUrlLoading(content, object : WebResourceRequest {
            override fun getUrl() = Uri.parse("${server.baseUrl}/articles/105")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        assertEquals("${server.baseUrl}/articles/105", shown<CustomWebFragment>(home).requireArguments().getString("url"))
    }

    @Test
    fun aPageAndACustomItemShowTheirContent() {
        val home = home()
        val page = open(home, DetailsFragment(), "pageId" to 203, "pageTitle" to "Our team")
        waitFor { texts(home).contains("Our team") }
        assertTrue(webOf(page).lastLoadDataWithBaseURL.data.contains("The people behind the site."))
        // The first details screen is removed so that texts() and the next open see only the
        // custom item.
        home.removeSubFragment(page)
        // A custom item is addressed by rest_base and id instead of postId or pageId.
        val item = open(home, DetailsFragment(), "custom_api" to true, "rest_base" to "events", "id" to 302)
        waitFor { texts(home).contains("Jazz evening") }
        assertTrue(webOf(item).lastLoadDataWithBaseURL.data.contains("Live jazz by the river."))
    }

    @Test
    fun categoriesTermsAndCustomTypesLeadToTheirPosts() {
        pageListAdsOnWithoutAds()
        val home = home()
        open(home, CategoryFragment(), "custom_api" to false, "postTitle" to "Sections")
        tap(home, "Recipes")
        val recipes = shown<PostBlogListFragment>(home)
        // The Recipes category holds 7 posts on the stub server, and the list's last request
        // filters on categories=2.
        waitFor { recipes.binding.rvPosts.adapter!!.itemCount == 7 }
        assertEquals("2", server.requests.blogs().last().query["categories"]?.first())

        // Lists terms of the event_type taxonomy; tapping a term opens a CustomBlogListFragment of
        // events.
        open(home, CustomPageListFragment(), "custom_api" to true, "rest_base" to "event_type", "post_type" to "events", "item_type" to "taxonomy")
        tap(home, "Workshop")
        val workshops = shown<CustomBlogListFragment>(home)
        waitFor { workshops.binding.rvPosts.adapter!!.itemCount == 2 }
        assertTrue(texts(home).containsAll(listOf("Pasta workshop", "Bread workshop")))
        toggleTwice(workshops, workshops.binding.ivList, workshops.binding.ivGrid, workshops.binding.rvPosts)
        tap(home, "Bread workshop")
        val item = shown<DetailsFragment>(home)
        waitFor { texts(home).contains("Bread workshop") }
        assertTrue(webOf(item).lastLoadDataWithBaseURL.data.contains("Sourdough from scratch."))
    }

    @Test
    fun pagesListOpensAPage() {
        pageListAdsOnWithoutAds()
        val home = home()
        open(home, PageListFragment(), "postTitle" to "All pages")
        waitFor { texts(home).containsAll(listOf("About us", "Contact", "Our team", "Privacy policy")) }
        tap(home, "Contact")
        assertEquals("202", shown<DetailsFragment>(home).requireArguments().getString("pageId"))
    }

    @Test
    fun searchKeepsRecentQueriesAndOpensResults() {
        // Nulls out the post settings and monetization sections, so the search screens run without
        // them.
        server.set("theme.app_settings.post_settings", null)
        server.set("theme.app_monetization", null)
        val home = home()
        val search = open(home, SearchFragment(), "fromSearch" to true, "search_post" to true) as SearchFragment
        val field = search.requireView().findViewById<android.widget.EditText>(com.obvomex.baselibrary.R.id.ams_title_search)
        field.setText("pa")
        field.onEditorAction(0)
        // After the two-character query "pa", the saved history is still the empty string, so that
        // query was not recorded.
        assertEquals("", Prefs.getString(app, "postSearch"))
        field.setText("pasta")
        field.onEditorAction(0)
        val results = shown<PostBlogListFragment>(home)
        waitFor { texts(home).contains("Five easy pasta sauces") }
        assertEquals("pasta", server.requests.blogs().last().query["search"]?.first())
        // The stored history now holds only "pasta".
        assertEquals(listOf("pasta"), ApiData.getInstance().getPostSearchData(app))

        home.removeSubFragment(results)
        val again = open(home, SearchFragment(), "fromSearch" to true, "search_post" to true)
        // A new search screen lists the saved query "pasta" as a recent search.
        assertTrue(texts(home).contains("pasta"))
        again.requireView().findViewById<View>(R.id.iv_search_end).performClick()
        // Clearing stores an empty JSON array, "[]", not the empty string the preference held
        // before any search.
        assertEquals("[]", Prefs.getString(app, "postSearch"))

        val custom = open(home, SearchFragment(), "fromSearch" to true, "search_custom" to true, "rest_base" to "events")
        // Blanks the saved view type before the custom results screen opens, so it does not start
        // from the value an earlier screen stored.
        Prefs.saveString(app, "blogViewType", "")
        custom.requireView().findViewById<android.widget.EditText>(com.obvomex.baselibrary.R.id.ams_title_search).apply { setText("jazz"); onEditorAction(0) }
        val jazz = shown<CustomSearchFragment>(home)
        waitFor { texts(home).contains("Jazz evening") }
        toggleTwice(jazz, jazz.binding.ivList, jazz.binding.ivGrid, jazz.binding.rvPosts)
        // These two screens are only opened; open's wait for visibility is the whole check.
        open(home, PageSearchFragment(), "searchValue" to "team")
        Prefs.saveString(app, "blogViewType", "")
        open(home, CustomBlogListFragment(), "url" to "${server.baseUrl}/custom-posts/events")

        open(home, PostBlogListFragment(), "searchValue" to "nothing-like-this")
        val empty = shown<PostBlogListFragment>(home)
        // A search with no matches shows the no-posts image instead of a list.
        waitFor { empty.binding.ivNoBlog.isShown }
    }

    @Test
    fun theBrowserLoadsUrlsWithTheLoginCookieAndGoesBack() {
        Prefs.saveBoolean(app, "isLoggedIn", true)
        // cookie_hash names the login cookie, and the value is stored under the
        // "wordpress_logged_in_" key.
        ApiData.getInstance().setAuthCookies(app, """{"cookie_hash":"wordpress_logged_in_abc","wordpress_logged_in_":"amy|token"}""")
        val home = home()
        // The URL is given without a scheme, as host and port only; the assertion below expects it
        // to be loaded as the server's full base URL.
        val web = open(home, CustomWebFragment(), "url" to "127.0.0.1:${server.baseUrl.substringAfterLast(":")}/about-us")
        assertEquals("${server.baseUrl}/about-us", webOf(web).lastLoadedUrl)
        // The login cookie is set for the server's URL as name=value.
        assertTrue(CookieManager.getInstance().getCookie(server.baseUrl).contains("wordpress_logged_in_abc=amy|token"))
        val item = open(home, CustomWebFragment(), "custom_api" to true, "rest_base" to "events", "id" to 301)
        // A custom item with id 301 is loaded from its page URL under /events.
        waitFor { webOf(item).lastLoadedUrl == "${server.baseUrl}/events/301" }
        assertTrue(texts(home).containsAll(listOf("<", ">")))
        // The page's history: the item, then a link followed from it.
        webOf(item).pushEntryToHistory("${server.baseUrl}/events/301")
        webOf(item).pushEntryToHistory("${server.baseUrl}/events/302")
        // With two history entries, the first back goes back inside the web view and the fragment
        // stays.
        back(home)
        assertTrue(item.isAdded)
        // With no earlier entry left, the second back removes the fragment.
        back(home)
        assertFalse(item.isAdded)
        // The web view's keyboard can close after its screen has gone.
        (item as CustomWebFragment).onKeyboarddHide()
    }
}
