package app.torrino.android.base

import app.torrino.android.BaseApplication
import app.torrino.android.network.API
import app.torrino.android.network.ApiInterface
import app.torrino.android.network.RemoteDataSource
import app.torrino.android.network.Resource
import app.torrino.android.repository.LoginRepository
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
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

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val repository = LoginRepository(RemoteDataSource().buildApi(ApiInterface::class.java))

    private fun respond(status: Int, body: String): String {
        server.createContext("/") { exchange ->
            val bytes = body.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        return "http://127.0.0.1:${server.address.port}/login"
    }

    @After
    fun tearDown() {
        server.stop(0)
        BaseApplication.IS_DEMO = true
        API.APPETIZE_BUILD = false
    }

    @Test
    fun anHttpErrorBecomesAFailureWithItsCodeAndMessage() = runBlocking {
        val url = respond(401, """{"message":"Wrong password","errors":[{"message":"Wrong password","path":"password"}]}""")
        val result = repository.userLogin(url, hashMapOf("username" to "a@b.c", "password" to "x"))
        result as Resource.Failure
        assertFalse(result.isNetworkError)
        assertEquals(401, result.errorCode)
        assertEquals("Wrong password", result.errorBody?.message)
    }

    @Test
    fun aSuccessAndATimeoutAreWrapped() = runBlocking {
        val url = respond(200, """{"access_token":"t1","expires_in":60,"refresh_token":"r","token_type":"Bearer"}""")
        val login = repository.userLogin(url, hashMapOf("username" to "a@b.c", "password" to "x"))
        assertEquals("t1", (login as Resource.Success).value.access_token)
        val timeout = repository.safeApiCall { throw SocketTimeoutException() }
        assertTrue((timeout as Resource.Failure).isNetworkError)
    }

    @Test
    fun headersCarryTheDemoTokenAndAuthorizationOnlyWhenDue() {
        BaseApplication.IS_DEMO = false
        val plain = repository.getHeaders()
        assertFalse(plain.containsKey("X-App-Demo-Token") || plain.containsKey("Authorization") || plain.containsKey("client_id"))
        assertEquals(API.AMS_CLIENT_ID, plain["AmsClientID"])
        API.APPETIZE_BUILD = true
        val signedIn = repository.getHeaders("Bearer t1", "7")
        assertEquals("YOUR_DEMO_TOKEN", signedIn["X-App-Demo-Token"])
        assertEquals("Bearer t1", signedIn["Authorization"])
        assertEquals("7", signedIn["client_id"])
    }
}
