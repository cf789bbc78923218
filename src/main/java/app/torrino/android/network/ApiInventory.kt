/*
 * Holds URL pieces for the API calls. The const values can go into Retrofit annotations. The var
 * values can be reassigned while the app runs.
 */
package app.torrino.android.network

object ApiInventory {

    var IS_BASE_V2_ENABLED = false

    const val ADMIN_LOGOUT = "user/logout"


    const val GET_ALL_APPS = "user/user-app"
    const val GET_DEFAULT_DATA_V1 = "api/wc/default"
    const val GET_DEFAULT_DATA_V2 = "api/default"

    /**
     * Retrofit needs a base URL that ends in "/", and this one does, so relative paths such as
     * ADMIN_LOGOUT resolve under it.
     */
    var ADMIN_BASE_URL = "https://admin.obvomex.com/api/"
    var BASE_URL_V1 = "https://wordpress.api.obvomex.com/api/wc"
    var BASE_URL_V2 = "https://v2.wordpress.api.obvomex.com/api"
    var GET_MENU_DATA = "menu"
    var GET_PAGES = "pages"
    var GET_ALL_BLOGS = "blogs"

    var VERIFY_USER = "verify-user"
    var REGISTER_USER = "register"
    var USER_LOGIN = "login"
    var USER_PROFILE = "user/profile"
    var USER_AUTH_COOKIES = "user/auth-cookies"
    var FORGOT_PASSWORD = "lost-password"
    var GET_SETTINGS = "setting"
    var CHANGE_PASSWORD = "user/profile/change-password"
    var DELETE_ACCOUNT = "user/delete"

    // CUSTOM DATA
    var GET_CUSTOM_POSTS = "custom-posts"
    var GET_ALL_BLOG_CATEGORIES = "all-blog-categories"
    var GET_ASYNC_DASHBOARD = "async-dashboard"

}
