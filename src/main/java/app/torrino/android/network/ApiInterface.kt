/*
 * Declares the Retrofit service that RemoteDataSource.buildApi turns into a working client, with
 * every call a suspend function. Most methods take the full request URL through @Url, which
 * replaces the builder's base URL, plus a header map sent with that one call. Responses are parsed
 * into the model types by the Gson converter that buildApi adds. fetchApps returns Response, so a
 * caller can read the status code itself. The suspend methods that return a model directly throw
 * on a non-2xx status.
 */
package app.torrino.android.network

import app.torrino.android.network.models.adminLogout.EmptyClass
import app.torrino.android.network.models.asyncDashboard.DashboardData
import app.torrino.android.network.models.authCookies.AuthCookiesData
import app.torrino.android.network.models.blogCategories.BlogCategories
import app.torrino.android.network.models.changePassword.ChangePasswordData
import app.torrino.android.network.models.customApi.pages.CustomPageList
import app.torrino.android.network.models.customApi.webview.CustomApiWebview
import app.torrino.android.network.models.customMenu.CustomMenu
import app.torrino.android.network.models.defaultData.DefaultData
import app.torrino.android.network.models.forgotPassword.ForgotPasswordData
import app.torrino.android.network.models.login.LoginData
import app.torrino.android.network.models.login.VerifyUserData
import app.torrino.android.network.models.pageDetailResponse.PageDetailResponse
import app.torrino.android.network.models.pagesData.PagesData
import app.torrino.android.network.models.postDetailResponse.PostDetailResponse
import app.torrino.android.network.models.postDetailResponse.PostDetailResponseItem
import app.torrino.android.network.models.postsData.PostsData
import app.torrino.android.network.models.userProfile.UserProfileData
import app.torrino.android.network.response.AllAppsResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface ApiInterface {

    //region API V1
    @GET
    suspend fun getDefaultData(@Url url: String, @HeaderMap headers: Map<String, String>): DefaultData

    @GET
    suspend fun getAllPages(@Url url: String, @HeaderMap headers: Map<String, String>): PagesData

    /**
     * Each entry of the query map is added to the URL as a query parameter.
     */
    @GET
    suspend fun getPageDetails(@Url url: String, @HeaderMap headers: Map<String, String>, @QueryMap queryMap: HashMap<String, String>): PageDetailResponse

    /**
     * Although named body, this map is sent as query parameters, with each value turned into text
     * through toString.
     */
    @GET
    suspend fun getAllBlogs(@Url url: String, @HeaderMap headers: Map<String, String>, @QueryMap body: HashMap<String, Any>): PostsData

    @GET
    suspend fun getPostDetails(@Url url: String, @HeaderMap headers: Map<String, String>, @QueryMap queryMap: HashMap<String, Any>): PostDetailResponse

    @GET
    suspend fun getRelatedPosts(@Url url: String, @HeaderMap headers: Map<String, String>, @QueryMap queryMap: HashMap<String, Any>): PostsData

    @GET
    suspend fun getPaginatedPages(@Url url: String, @HeaderMap headers: Map<String, String>, @QueryMap map: HashMap<String, Any>): PagesData

    @GET
    suspend fun getAllBlogCategories(@Url url: String, @HeaderMap headers: Map<String, String>): BlogCategories

    @GET
    suspend fun getPagesSearchData(@Url url: String, @HeaderMap headers: Map<String, String>, @QueryMap queryMap: HashMap<String, Any>): PagesData

    //CUSTOM DATA
    @GET
    suspend fun getCustomPageListData(@Url url: String, @HeaderMap headers: Map<String, String>): CustomPageList

    @GET
    suspend fun getCustomDataWebview(@Url url: String, @HeaderMap headers: Map<String, String>): CustomApiWebview

    /**
     * This endpoint is parsed as a CustomPageList, not as the BlogCategories type that
     * getAllBlogCategories uses.
     */
    @GET
    suspend fun getBlogCategories(@Url url: String, @HeaderMap headers: Map<String, String>): CustomPageList

    /**
     * Parses a single post item, not the list type that getPostDetails returns.
     */
    @GET
    suspend fun getCustomMediaData(@Url url: String, @HeaderMap headers: Map<String, String>): PostDetailResponseItem

    //endregion

    //region API V2

    @GET
    suspend fun getMenuData(@Url url: String, @HeaderMap headers: Map<String, String>, @Query("menu_name") menuType: String): CustomMenu

    @POST
    suspend fun verifyUser(@Url url: String, @HeaderMap headers: Map<String, String>, @Body body: Map<String, String>): VerifyUserData

    @POST
    suspend fun registerUser(@Url url: String, @HeaderMap headers: Map<String, String>, @Body body: Map<String, String>): LoginData

    @POST
    suspend fun login(@Url url: String, @HeaderMap headers: Map<String, String>, @Body body: Map<String, String>): LoginData

    @GET
    suspend fun getUserProfile(@Url url: String, @HeaderMap headers: Map<String, String>): UserProfileData

    @GET
    suspend fun getAuthCookies(@Url url: String, @HeaderMap headers: Map<String, String>): AuthCookiesData

    @POST
    suspend fun forgotPassword(@Url url: String, @HeaderMap headers: Map<String, String>, @Body body: Map<String, String>): ForgotPasswordData

    @POST
    suspend fun changePassword(@Url url: String, @HeaderMap headers: Map<String, String>, @Body map: Map<String, String>): ChangePasswordData

    @POST
    suspend fun editUserProfile(@Url url: String, @HeaderMap headers: Map<String, String>, @Body map: Map<String, String>): UserProfileData

    /**
     * A DELETE with no body; the reply is parsed as user profile data.
     */
    @DELETE
    suspend fun deleteUser(@Url url: String, @HeaderMap headers: Map<String, String>): UserProfileData

    @GET
    suspend fun getAsyncDashboard(@Url url: String, @HeaderMap headers: Map<String, String>): DashboardData

    //ADMIN

    @POST("user/user-app")
    suspend fun fetchApps(@HeaderMap headers: Map<String, String>, @Body body: HashMap<String, Any>): Response<AllAppsResponse>

    /**
     * The path has to be a compile-time constant to sit in an annotation, which is why
     * ADMIN_LOGOUT is a const val. The relative path resolves against the base URL given to
     * buildApi.
     */
    @POST(ApiInventory.ADMIN_LOGOUT)
    suspend fun performAdminLogout(@HeaderMap headers: Map<String, String>): EmptyClass
    //endregion
}
