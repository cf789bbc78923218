package app.torrino.android.network

import org.robolectric.RuntimeEnvironment
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ApiDataTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun cachedPayloadsSurviveANewApiDataThroughPrefs() {
        assertEquals(emptyList<String>(), ApiData().getPageSearchData(context))
        ApiData().apply {
            setDefaultData(context, """{"app_name":"Site","aws_url":"http://img","store_authorization":1,"api_version_info":{"api_ams_wc_login":{"v1_route":"login"}}}""")
            setLoginData(context, """{"access_token":"t1","expires_in":60,"refresh_token":"r","token_type":"Bearer"}""")
            storePostSearchData(context, arrayListOf("news"))
            storePageSearchData(context, arrayListOf("about"))
            storeCustomSearchData(context, arrayListOf("recipes"))
        }
        val again = ApiData()
        val defaultData = again.getDefaultData(context)
        assertEquals("Site", defaultData.app_name)
        assertEquals("${ApiInventory.BASE_URL_V1}/login", defaultData.api_version_info?.api_ams_wc_login?.apiUrl)
        assertEquals("Bearer", again.getLoginData(context)?.token_type)
        assertEquals(listOf("news"), again.getPostSearchData(context))
        assertEquals(listOf("about"), again.getPageSearchData(context))
        assertEquals(listOf("recipes"), again.getCustomSearchData(context))
    }
}
