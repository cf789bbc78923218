/*
 * Exercises the repositories directly against the stub backend that startBackend launches, with no
 * UI involved. Fields initialise in declaration order: the server starts, the API client is built,
 * then the default data is fetched once. That fetch sets ApiInventory.BASE_URL_V1 and keeps the
 * route table before any test body runs. Each test calls repository methods with URLs from that
 * table and unwraps results with value(). tearDown stops the server after every test.
 */
package app.torrino.android.repository

import app.torrino.android.network.ApiInterface
import app.torrino.android.network.ApiInventory
import app.torrino.android.network.RemoteDataSource
import app.torrino.android.network.Resource
import app.torrino.android.network.models.defaultData.DefaultData
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.startBackend

@RunWith(RobolectricTestRunner::class)
class RepositoriesTest {

    private val server = startBackend()
    private val api = RemoteDataSource().buildApi(ApiInterface::class.java)
    /**
     * routes is the api_version_info block of the default data. The also step sets BASE_URL_V1
     * from the same response and has to run before any v1 route is called. Either !! fails the
     * whole class setup if the stub leaves that field out.
     */
    private val routes = runBlocking {
        (SplashRepository(api).getDefaultData("${ApiInventory.BASE_URL_V2}api/default") as Resource.Success<DefaultData>).value
    }.also { ApiInventory.BASE_URL_V1 = it.api_v1_baseurl!! }.api_version_info!!

    @After
    fun tearDown() = server.stop()

    /**
     * Unwraps a Success; a Failure ends the test with a ClassCastException rather than an
     * assertion message.
     */
    private fun <T> Resource<T>.value() = (this as Resource.Success<T>).value

    @Test
    fun defaultDataIsParsedWithItsConfiguration() = runBlocking {
        val data = SplashRepository(api).getDefaultData("${ApiInventory.BASE_URL_V2}api/default").value()
        assertEquals("Torrino Site", data.app_name)
        assertEquals("${server.baseUrl}/blogs", data.api_version_info?.api_ams_wc_get_blogs?.apiUrl)
        assertEquals("list", data.theme?.app_settings?.post_settings?.posts_view_style)
        assertEquals(1, data.theme?.app_settings?.app_bottom_menu?.bottom_menu_items?.first()?.is_default)
        assertEquals("#3F51B5", data.theme?.base_style?.header_primary_color_object?.app_data?.colors?.first()?.hex)
    }

    @Test
    fun registerLoginProfileAndPasswordChange() = runBlocking {
        val login = LoginRepository(api)
        // Before registration verifyUser returns no user_login, and null is mapped to "" so that
        // both null and empty pass.
        assertEquals("", login.verifyUser(routes.api_ams_wc_verify_user!!.apiUrl, "ann@site.example").value().user_login ?: "")
        login.registerUser(routes.api_ams_wc_register!!.apiUrl, "ann@site.example", "first-pass").value()
        assertEquals("ann@site.example", login.verifyUser(routes.api_ams_wc_verify_user!!.apiUrl, "ann@site.example").value().user_login)

        val loginUrl = routes.api_ams_wc_login!!.apiUrl
        fun body(password: String) = hashMapOf("username" to "ann@site.example", "password" to password, "login_type" to "0")
        // A wrong password must come back as a Failure with HTTP 401 and an error message
        // containing "incorrect".
        val wrong = login.userLogin(loginUrl, body("nope")) as Resource.Failure
        assertEquals(401, wrong.errorCode)
        assertTrue(wrong.errorBody!!.message.contains("incorrect"))

        // The Authorization value is token_type, a space, then access_token, for example "Bearer
        // abc".
        val token = login.userLogin(loginUrl, body("first-pass")).value().let { "${it.token_type} ${it.access_token}" }
        assertEquals("ann@site.example", login.getUserProfile(routes.api_ams_wc_get_user_profile!!.apiUrl, token).value().email)

        val profile = ProfileRepository(api)
        val changeUrl = routes.api_ams_wc_post_user_profile_change_password!!.apiUrl
        fun change(old: String) = hashMapOf("old_password" to old, "new_password" to "second-pass", "confirm_password" to "second-pass")
        assertEquals("The old password is incorrect.", (profile.changePassword(changeUrl, token, change("nope")) as Resource.Failure).errorBody?.message)
        profile.changePassword(changeUrl, token, change("first-pass")).value()
        // Logging in with the new password proves the change was stored on the server, not just
        // acknowledged.
        assertTrue(login.userLogin(loginUrl, body("second-pass")) is Resource.Success)
    }

    @Test
    fun postListsPageAndFilter() = runBlocking {
        val posts = PostListRepository(api)
        val url = routes.api_ams_wc_get_blogs!!.apiUrl
        // Page 1 at 20 per page holds 20 posts and page 2 holds 2, so the stub serves 22 posts
        // without filters.
        assertEquals(20, posts.fetchPosts(url, hashMapOf("per_page" to 20, "page" to 1)).value().size)
        assertEquals(2, posts.fetchPosts(url, hashMapOf("per_page" to 20, "page" to 2)).value().size)
        // Filtering by category 2 narrows the first page to 7 posts, and a "pasta" search returns
        // exactly one titled post.
        val recipes = posts.fetchPosts(url, hashMapOf("per_page" to 20, "page" to 1, "categories" to 2)).value()
        assertEquals(7, recipes.size)
        assertEquals(listOf("Five easy pasta sauces"), posts.fetchPosts(url, hashMapOf("per_page" to 20, "page" to 1, "search" to "pasta")).value().map { it.title.rendered })
    }
}
