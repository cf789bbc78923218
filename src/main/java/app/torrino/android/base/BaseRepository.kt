/*
 * Base for repositories. safeApiCall runs a suspending request on the IO dispatcher and turns its
 * result or any throwable into a Resource. getHeaders builds the shared request header map from
 * API settings. For HTTP errors, the error body is parsed into ErrorBody and passed along with the
 * status code. Timeouts set the first Failure flag to true. Every other failure, including an
 * error body that cannot be read, gives Failure(false, null, null).
 */
package app.torrino.android.base

import android.util.Log

import app.torrino.android.network.API
import app.torrino.android.network.Resource
import app.torrino.android.network.response.ErrorBody

import com.google.gson.Gson

import java.net.SocketTimeoutException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.HttpException

abstract class BaseRepository {

    // Runs the call on the IO dispatcher and wraps the outcome in a Resource
    suspend fun <T> safeApiCall(apiCall: suspend () -> T): Resource<T> {
        return withContext(Dispatchers.IO) {
            try {
                Resource.Success(apiCall.invoke())
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
                when (throwable) {
                    is HttpException -> {
                        try {
                            val gson = Gson()
                            // If response() or its errorBody is null, the !! throws
                            // NullPointerException. The inner catch turns that, like any parse
                            // error, into Failure(false, null, null).
                            val errorResponse: ErrorBody? = gson.fromJson(
                                throwable.response()?.errorBody()!!.charStream(),
                                ErrorBody::class.java
                            )
                            Resource.Failure(false, throwable.code(), errorResponse)
                        }catch(e:Exception){
                            Log.e("----->",throwable.toString())
                            Resource.Failure(false, null,null)
                        }
                    }
                    is SocketTimeoutException -> {
                        Resource.Failure(true, null,null)
                    }
                    else -> {
                        Log.e("------->",throwable.toString())
                        Resource.Failure(false, null,null)
                    }
                }
            }
        }
    }
    /**
     * Example: getHeaders("t") gives the fixed entries plus Authorization set to t, and no
     * client_id entry, because empty arguments are skipped.
     */
    fun getHeaders(authorizationToken: String = "", clientId: String = ""): HashMap<String, String> {
        val headers: HashMap<String, String> = HashMap<String, String>()
        headers["Content-Type"] = "application/json"
        headers["Accept"] = "application/json"
        headers["X-App-Device-Type"] ="Android"
        headers["X-App-Ver"] = "1.0.0"
        headers["X-App-Code-Ver"] = API.APP_CODE_VERSION
        headers["UDID"] = API.UDID
        headers["AmsClientID"] = API.AMS_CLIENT_ID
        headers["AmsClientSecret"]= API.AMS_CLIENT_SECRET
        // or is Kotlin's non-short-circuit boolean OR, so both flags are read. Either one being
        // true adds the demo header.
        if (API.IS_DEMO or API.APPETIZE_BUILD) {
            headers["X-App-Demo-Token"] = "YOUR_DEMO_TOKEN"
        }
        if (authorizationToken.isNotEmpty()) {
            headers["Authorization"] =authorizationToken
        }
        if (clientId.isNotEmpty()) {
            headers["client_id"] = clientId
        }
        return headers
    }


}
