package app.torrino.android.network.models.defaultData

/**
 * Route and version of each endpoint the app calls. Every entry defaults to its own empty instance,
 * so apiUrl falls back to the built-in v1 route when the server leaves an entry out.
 */
data class ApiVersionInfo(
    val api_ams_wc_login: ApiAmsWcLogin? = ApiAmsWcLogin(),
    val api_ams_wc_verify_user: ApiAmsWcVerifyUser? = ApiAmsWcVerifyUser(),
    val api_ams_wc_register: ApiAmsWcRegister? = ApiAmsWcRegister(),
    val api_ams_wc_get_user_auth_cookies: ApiAmsWcGetUserAuthCookies? = ApiAmsWcGetUserAuthCookies(),
    val api_ams_wc_get_user_profile: ApiAmsWcGetUserProfile? = ApiAmsWcGetUserProfile(),
    val api_ams_wc_post_send_password_reset_link: ApiAmsWcPostSendPasswordResetLink? = ApiAmsWcPostSendPasswordResetLink(),
    val api_ams_wc_post_user_profile_change_password: ApiAmsWcPostUserProfileChangePassword? = ApiAmsWcPostUserProfileChangePassword(),
    val api_ams_wc_delete_user: ApiAmsWcDeleteUser? = ApiAmsWcDeleteUser(),
    val api_ams_wc_get_menu: ApiAmsWcGetMenu? = ApiAmsWcGetMenu(),
    val api_ams_wc_get_pages: ApiAmsWcGetPages? = ApiAmsWcGetPages(),
    val api_ams_wc_get_blogs: ApiAmsWcGetBlogs? = ApiAmsWcGetBlogs(),
    val api_ams_wc_get_custom_posts: ApiAmsWcGetCustomPosts? = ApiAmsWcGetCustomPosts(),
    val api_ams_wc_get_all_blog_categories: ApiAmsWcGetAllBlogCategories? = ApiAmsWcGetAllBlogCategories(),
    val api_ams_wc_get_async_dashboard: ApiAmsWcGetAsyncDashboard? = ApiAmsWcGetAsyncDashboard()
)
