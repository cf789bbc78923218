/*
 * Checks that ApiData keeps its payloads in preferences, so that a new instance reads back what an
 * earlier one stored. It also checks that route models build their URLs from ApiInventory's base
 * URLs, and that a support module can be serialized. Each step makes a fresh ApiData instead of
 * sharing one, so a passing read proves the data went through preferences rather than a field.
 */
package app.torrino.android.network

import org.robolectric.RuntimeEnvironment
import android.content.Context
import app.torrino.android.network.models.defaultData.ApiAmsWcGetCustomPosts
import app.torrino.android.network.models.defaultData.ApiAmsWcVerifyUser
import app.torrino.android.network.models.defaultData.DataCustomerSupportModules
import app.torrino.android.network.models.defaultData.ModuleData
import java.io.ByteArrayOutputStream
import java.io.ObjectOutputStream
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ApiDataTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun cachedPayloadsSurviveANewApiDataThroughPrefs() {
        // Before anything is stored, the page search list is empty and an unknown page has no URL.
        assertEquals(emptyList<String>(), ApiData().getPageSearchData(context))
        assertEquals("", ApiData().getAPIPageUrl("about.html", context))
        ApiData().apply {
            setDefaultData(context, """{"app_name":"Site","aws_url":"http://img","store_authorization":1,"api_version_info":{"api_ams_wc_login":{"v1_route":"login"}}}""")
            setLoginData(context, """{"access_token":"t1","expires_in":60,"refresh_token":"r","token_type":"Bearer"}""")
            storePostSearchData(context, arrayListOf("news"))
            storePageSearchData(context, arrayListOf("about"))
            storeCustomSearchData(context, arrayListOf("recipes"))
        }
        // A second instance reads what the first one wrote, so the values survive a new ApiData.
        val again = ApiData()
        val defaultData = again.getDefaultData(context)
        assertEquals("Site", defaultData.app_name)
        // With v2 off, the stored route "login" is joined to the v1 base URL.
        assertEquals("${ApiInventory.BASE_URL_V1}/login", defaultData.api_version_info?.api_ams_wc_login?.apiUrl)
        assertEquals("Bearer", again.getLoginData(context)?.token_type)
        assertEquals(listOf("news"), again.getPostSearchData(context))
        assertEquals(listOf("about"), again.getPageSearchData(context))
        assertEquals(listOf("recipes"), again.getCustomSearchData(context))
    }

    @Test
    fun routesFallBackToTheirOwnDefaultPathAndModelsPassWhole() {
        // A route model built with no route falls back to its own default path under the v1 base.
        assertEquals("${ApiInventory.BASE_URL_V1}/custom-posts", ApiAmsWcGetCustomPosts().apiUrl)
        // The v2 switch is global, so the finally block turns it off again even when an assertion
        // fails.
        ApiInventory.IS_BASE_V2_ENABLED = true
        try {
            // With v2 on and v2_status 1 but no v2_route, the default path moves under the v2 base
            // URL.
            assertEquals("${ApiInventory.BASE_URL_V2}/verify-user", ApiAmsWcVerifyUser(v2_route = null, v2_status = 1).apiUrl)
            assertEquals("${ApiInventory.BASE_URL_V2}/custom-posts", ApiAmsWcGetCustomPosts(v2_route = null, v2_status = 1).apiUrl)
        } finally {
            ApiInventory.IS_BASE_V2_ENABLED = false
        }
        // writeObject throws NotSerializableException when any part of the module is not
        // Serializable, so the test passes only if the whole object graph can be written.
        ObjectOutputStream(ByteArrayOutputStream()).writeObject(DataCustomerSupportModules("custom_url", 1, ModuleData(module_url = "https://chat")))
    }
}
