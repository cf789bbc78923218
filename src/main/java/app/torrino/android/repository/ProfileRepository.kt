/*
 * Reads and edits the user profile and changes the password, each against a URL the caller gives.
 * The caller's token is passed into getHeaders(token), and every call goes through safeApiCall to
 * yield a Resource.
 */
package app.torrino.android.repository

import app.torrino.android.base.BaseRepository
import app.torrino.android.network.ApiInterface
import app.torrino.android.network.Resource
import app.torrino.android.network.models.changePassword.ChangePasswordData
import app.torrino.android.network.models.userProfile.UserProfileData

class ProfileRepository(private val apiInterface: ApiInterface) : BaseRepository() {

    suspend fun getUserProfile(url: String, token: String): Resource<UserProfileData> {
        return safeApiCall {
            apiInterface.getUserProfile(url,getHeaders(token))
        }
    }

    /**
     * body is passed to the map parameter by name. This method and changePassword differ only in
     * the endpoint and the result type.
     */
    suspend fun editUserProfile(url: String, token: String, body: HashMap<String, String>): Resource<UserProfileData> {
        return safeApiCall {
            apiInterface.editUserProfile(url,getHeaders(token),map = body)
        }
    }

    suspend fun changePassword(url: String, token: String, body: HashMap<String, String>): Resource<ChangePasswordData> {
        return safeApiCall {
            apiInterface.changePassword(url,getHeaders(token),map = body)
        }
    }
}
