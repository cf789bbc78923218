/*
 * Wraps the account requests: user verification, login, registration, profile lookup and
 * auth-cookie retrieval. Each method builds headers, then calls the matching ApiInterface method
 * inside safeApiCall. Only the profile and cookie calls pass a token to getHeaders, and
 * registration builds its request body in getRegisterUserBody.
 */
package app.torrino.android.repository

import app.torrino.android.base.BaseRepository
import app.torrino.android.network.ApiInterface

class LoginRepository(private val apiInterface: ApiInterface) : BaseRepository() {


    suspend fun verifyUser(url: String, email: String) = safeApiCall {
        val headers = getHeaders()
        val map = HashMap<String, String>()
        // The email is sent under the username key, not email.
        map["username"] = email
        apiInterface.verifyUser(url, headers, map)
    }

    /**
     * The caller supplies the complete login body; this method adds only the headers.
     */
    suspend fun userLogin(url: String, map: HashMap<String, String>) = safeApiCall {
        val headers = getHeaders()
        apiInterface.login(url, headers, map)
    }

    suspend fun registerUser(url: String, email: String, password: String) = safeApiCall {
        val headers = getHeaders()
        val body = getRegisterUserBody(email, password)
        apiInterface.registerUser(url, headers, body)
    }

    suspend fun getUserProfile(url: String, token: String) = safeApiCall {
        // The token is passed to getHeaders(token), unlike the no-argument calls above.
        val headers = getHeaders(token)
        apiInterface.getUserProfile(url, headers)
    }
    suspend fun getUserAuthCookies(url: String,token: String) = safeApiCall {
        val headers = getHeaders(token)
        apiInterface.getAuthCookies(url,headers)
    }

    private fun getLoginBody(email: String, password: String): HashMap<String, String> {
        val map = HashMap<String, String>()
        map["username"] = email
        map["password"] = password
        map["login_type"] = "0"
        map["social_access_token"] = ""
        map["social_id"] = ""
        return map
    }


    /**
     * Only email and password come from the caller; every other key gets a fixed value.
     */
    private fun getRegisterUserBody(email: String, password: String): HashMap<String, String> {
        val map = HashMap<String, String>()
        map["email"] = email
        map["password"] = password
        map["first_name"] = ""
        map["last_name"] = ""
        map["register_type"] = "0"
        map["social_access_token"] = ""
        map["social_id"] = ""
        map["phone"] = ""
        return map
    }


}
