/*
 * Sends a delete-user request to the given URL with headers built from the token and client id,
 * and returns the result that safeApiCall wraps as a Resource.
 */
package app.torrino.android.repository

import app.torrino.android.base.BaseRepository
import app.torrino.android.network.ApiInterface
import app.torrino.android.network.Resource
import app.torrino.android.network.models.userProfile.UserProfileData

class SettingsRepository(private val apiInterface: ApiInterface) : BaseRepository() {

    suspend fun deleteUser(
        url: String,
        clientId: String,
        token: String
    ): Resource<UserProfileData> {
        return safeApiCall {
            apiInterface.deleteUser(url, getHeaders(token, clientId))
        }
    }

}
