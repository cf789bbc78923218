/*
 * Calls the apps-list and admin-logout endpoints with headers from this class's own getHeaders.
 * fetchApps returns the raw Retrofit Response, so callers must check its status themselves. logout
 * goes through safeApiCall and returns a Resource.
 */
package app.torrino.android.repository

import app.torrino.android.base.BaseRepository
import app.torrino.android.network.API
import app.torrino.android.network.ApiInterface
import app.torrino.android.network.Resource
import app.torrino.android.network.models.adminLogout.EmptyClass
import app.torrino.android.network.response.AllAppsResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

class MyAppsRepository(private val api: ApiInterface): BaseRepository() {
    /**
     * Switches to Dispatchers.IO itself and is not wrapped in safeApiCall, so an exception from
     * the call reaches the caller.
     */
    suspend fun fetchApps(map: HashMap<String, Any>): Response<AllAppsResponse> {
        return withContext(Dispatchers.IO) { api.fetchApps(getHeaders(), map) }
    }

    suspend fun logout(): Resource<EmptyClass>{
        return safeApiCall {
            api.performAdminLogout(getHeaders())
        }
    }

    // Headers authenticated with the admin token rather than the user token
    private fun getHeaders(): HashMap<String, String> {
        // A new map is built on every call, so API.AMSAdminToken is read each time and a changed
        // token applies from the next request.
        return hashMapOf<String, String>().apply {
            put("Authorization",  "Bearer " + API.AMSAdminToken)
            put("key", "YOUR_API_KEY")
            put("Content-Type", "application/json")
            put("X-App-Device-Type", "Android")
        }
    }

}
