/*
 * Groups key strings and codes into nested interfaces whose companion objects hold compile-time
 * constants, read as Keys.Group.NAME with no instance needed. Each value is used verbatim as a key
 * or compared as a value. Changing a value therefore breaks any data or request built with the old
 * text, even though the Kotlin name stays the same. The same text can appear in several groups, as
 * category_title does in Api, Prefs and Extras. Each is still its own constant, so editing one
 * leaves the others unchanged.
 */
package app.torrino.android.utililty

interface Keys {
    /**
     * Names used when building requests, where case and punctuation matter: UDID is upper-case,
     * INCLUDE keeps its brackets, and ACCEPT, CONTENT_TYPE and AUTHORIZATION spell the standard
     * HTTP header names.
     */
    interface Api {
        companion object {
            const val AUTHOR = "author"
            const val CATEGORIES = "categories"
            const val BLOG_TITLE = "blog_title"
            const val BLOG_ID = "blog_id"
            const val TAGS = "tags"
            const val STICKY = "sticky"
            const val UDID = "UDID"
            const val INCLUDE = "include[]"
            const val EMBED = "embed"
            const val PAGE = "page"
            const val ORDER = "order"
            const val LIMIT = "limit"
            const val SEARCH = "search"
            const val SEARCH_FIELD = "search_field"
            const val PER_PAGE = "per_page"
            const val KEY = "key"
            const val ACCEPT = "Accept"
            const val CONTENT_TYPE = "Content-Type"
            const val CATEGORY_TITLE = "category_title"
            const val AUTHORIZATION = "Authorization"
            /**
             * AMS_CLIENT_ID and CLIENT_SECRET carry the Ams-prefixed text, unlike Prefs.CLIENT_ID
             * and Prefs.CLIENT_SECRET, so the two groups are not interchangeable.
             */
            const val AMS_CLIENT_ID = "AmsClientID"
            const val CLIENT_SECRET = "AmsClientSecret"
            const val PAGE_TITLE = "page_title"
            const val TAXONOMY_TITLE = "taxonomy_title"
            const val USERNAME = "username"
            const val PRODUCT = "product"
            const val EMAIL = "email"
            const val FIRST_NAME = "first_name"
            const val LAST_NAME = "last_name"
            const val PHONE = "phone"
            const val PASSWORD = "password"
            const val CONFIRM_PASSWORD = "confirm_password"
            const val OLD_PASSWORD = "old_password"
            const val NEW_PASSWORD = "new_password"
            const val DEMO_TOKEN = "X-App-Demo-Token"
            const val LOGIN_TYPE = "login_type"
            const val CLIENTID = "client_id"
            const val SOCIAL_ACCESS_TOKEN = "social_access_token"
            const val SOCIAL_ID = "social_id"
            const val REGISTER_TYPE = "register_type"
            const val APP_VERSION = "X-App-Ver"
            const val APP_CODE_VERSION = "X-App-Code-Ver"
            const val APP_DEVICE_TYPE = "X-App-Device-Type"
            const val PAGE_ID = "page_id"
        }
    }

    /**
     * Storage keys. Utils.changeAppSettings saves CLIENT_ID, CLIENT_SECRET and MERGE_APP_NAME and
     * removes CONSENT_DATA and MULTISITE. Renaming a value here leaves anything saved earlier
     * under a key that nothing reads.
     */
    interface Prefs {
        companion object {
            const val POST_TITLE = "postTitle"
            const val POST_ID = "postId"
            const val TAG_ID = "tagId"
            const val CATEGORY_ID = "categoryId"
            const val LOGIN_DATA = "login_data"
            const val DEFAULT_DATA = "default_data"
            const val CLIENT_ID = "client_id"
            const val CLIENT_SECRET = "client_secret"
            const val CONSENT_DATA = "consentData"
            const val STICKY = "is_sticky"
            const val SORTING = "sorting"
            const val CATEGORY_TITLE = "category_title"
            const val SEARCH_VALUE = "searchValue"
            const val POST_SEARCH = "postSearch"
            const val FROM_START = "fromStart"
            const val FROM_SEARCH = "fromSearch"
            const val FROM_CATEGORY = "fromCategory"
            const val FROM_POST = "fromPost"
            const val FROM_BOTTOM = "fromBottom"
            const val PAGE_SEARCH = "pageSearch"
            const val PAGEID = "pageId"
            const val PAGETITLE = "pageTitle"
            const val BLOG_VIEW_TYPE = "blogViewType"
            const val IS_LOGGED_IN = "isLoggedIn"
            const val AUTH_COOKIES = "auth_cookies"
            const val MERGE_APP_NAME = "MergeAppName"
            const val MASTER_TOKEN = "masterToken"
            const val LANGUAGE = "language"
            const val CUSTOM_SEARCH = "customSearch"
            const val CUSTOM_TITLE = "customTitle"
            const val FILTER_DETAILS = "filterDetails"
            const val USER_PROFILE_DATA = "user_profile_data"
            const val MORE_PAGES = "more_pages"
            const val ALL_POSTS = "allPost"
            const val MULTISITE = "multiSite"
        }
    }

    interface Extras {
        companion object {
            const val SELECTED_ID = "id"
            const val SLUG = "slug"
            const val TITLE = "title"
            const val CUSTOM_API = "custom_api"
            const val FROM_START_UP = "from_app_launch"
            const val SEARCH_POST = "search_post"
            const val SEARCH_PAGE = "search_page"
            const val FROM_PROFILE = "from_profile"
            const val CATEGORY_TITLE = "category_title"
            /**
             * CATEGORY_ID holds the text categories, the same as Api.CATEGORIES, while SELECTED_ID
             * holds just id.
             */
            const val CATEGORY_ID = "categories"
            const val SEARCH_CUSTOM = "search_custom"
            const val SHOW_SPLASH_PROGRESS = "show_progress"
            const val IS_NESTED_WEBVIEW = "is_nested_webview"
            const val REST_BASE = "rest_base"
            const val ITEM_TYPE = "item_type"
            const val POST_TYPE = "post_type"
            const val DISABLE_HOME_HEADER = "disable_home_header"
            const val ADMIN_TOKEN = "admin_token"
            const val URL = "url"
            const val OPEN_MORE_PAGES = "open_more_pages"
            const val EMAIL = "email"
            const val FIRST_NAME = "first_name"
            const val LAST_NAME = "last_name"
        }
    }

    interface ViewType {
        companion object {
            const val LIST = "list"
            const val GRID = "grid"
        }
    }

    /**
     * ASCENDING and DESCENDING hold the short forms asc and desc; FEATURED is a third choice
     * beside them.
     */
    interface Sorting {
        companion object {
            const val ASCENDING = "asc"
            const val DESCENDING = "desc"
            const val FEATURED = "featured"
        }
    }

    /**
     * TOP holds up, and DOWN and BOTTOM are separate values, so a check against one never matches
     * the other.
     */
    interface LayoutAlignmentTypes {
        companion object {
            const val TOP = "up"
            const val BOTTOM = "bottom"
            const val CENTER = "center"
            const val DOWN = "down"
        }
    }

    interface SocialLoginIconsTypes {
        companion object {
            const val SQUARE = "square"
            const val CIRCLE = "circle"
            const val RECTANGLE = "rectangle"
            const val OVAL = "oval"
        }
    }

    /**
     * Distinct ints that tell a Google result from a Facebook one; a new code must not reuse 102
     * or 103.
     */
    interface Codes {
        companion object {
            const val GOOGLE_LOGIN = 102
            const val FACEBOOK_LOGIN = 103
        }
    }

    interface AppType {
        companion object {
            /**
             * Utils.getTechString names these types.
             */
            const val WORDPRESS = 4
            const val WOO_COMMERCE = 5
        }
    }

    /**
     * The values name corner styles, so SQUARE holds sharp_corner rather than square.
     */
    interface CategoryShapes {
        companion object {
            const val SQUARE = "sharp_corner"
            const val ROUNDED = "round_corner"
            const val CIRCULAR = "circular_corner"
        }
    }
}
