/*
 * Requests a password reset by sending the email, with headers from getHeaders(), to the given URL
 * inside safeApiCall.
 */
package app.torrino.android.repository

import app.torrino.android.base.BaseRepository
import app.torrino.android.network.ApiInterface

class ForgotPasswordRepository(private val apiInterface: ApiInterface) : BaseRepository() {

    suspend fun forgotPassword(url: String, email: String) = safeApiCall {
        val headers = getHeaders()
        val forgotPasswordBody = HashMap<String, String>()
        // The body carries only the email key.
        forgotPasswordBody["email"] = email
        apiInterface.forgotPassword(url, headers, forgotPasswordBody)
    }
}
