/*
 * Checks how a LoginRepository maps exceptions in safeApiCall and which headers getHeaders adds.
 * Both tests run against global flags in BaseApplication and API. tearDown puts those flags back
 * after every test, because the header test changes them.
 */
package app.torrino.android.base

import app.torrino.android.BaseApplication
import app.torrino.android.network.API
import app.torrino.android.network.ApiInterface
import app.torrino.android.network.RemoteDataSource
import app.torrino.android.network.Resource
import app.torrino.android.repository.LoginRepository
import java.net.SocketTimeoutException
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaseRepositoryTest {

    private val repository = LoginRepository(RemoteDataSource().buildApi(ApiInterface::class.java))

    @After
    fun tearDown() {
        BaseApplication.IS_DEMO = true
        API.APPETIZE_BUILD = false
    }

    @Test
    fun onlyASocketTimeoutIsANetworkError() = runBlocking {
        // A SocketTimeoutException becomes a Failure marked as a network error.
        assertTrue((repository.safeApiCall { throw SocketTimeoutException() } as Resource.Failure).isNetworkError)
        // Any other exception also becomes a Failure, but with no network flag and a null
        // errorCode.
        val other = repository.safeApiCall { throw IllegalStateException() } as Resource.Failure
        assertFalse(other.isNetworkError)
        assertEquals(null, other.errorCode)
    }

    @Test
    fun headersCarryTheDemoTokenAndAuthorizationOnlyWhenDue() {
        BaseApplication.IS_DEMO = false
        // With neither the demo nor the Appetize flag set and no token given, only AmsClientID is
        // expected.
        val plain = repository.getHeaders()
        assertFalse(plain.containsKey("X-App-Demo-Token") || plain.containsKey("Authorization") || plain.containsKey("client_id"))
        assertEquals(API.AMS_CLIENT_ID, plain["AmsClientID"])
        // The Appetize flag alone brings in the demo token header, and passing a token and an id
        // adds Authorization and client_id.
        API.APPETIZE_BUILD = true
        val signedIn = repository.getHeaders("Bearer t1", "7")
        assertEquals("YOUR_DEMO_TOKEN", signedIn["X-App-Demo-Token"])
        assertEquals("Bearer t1", signedIn["Authorization"])
        assertEquals("7", signedIn["client_id"])
    }
}
