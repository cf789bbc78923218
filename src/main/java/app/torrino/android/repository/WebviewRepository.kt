/*
 * Loads web-view link data from a caller-supplied URL with the base headers, and returns the
 * result that safeApiCall wraps as a Resource of CustomApiWebview.
 */
package app.torrino.android.repository

import app.torrino.android.base.BaseRepository
import app.torrino.android.network.ApiInterface
import app.torrino.android.network.Resource
import app.torrino.android.network.models.customApi.webview.CustomApiWebview

class WebviewRepository(private val apiInterface:ApiInterface): BaseRepository() {

    // web view links
    suspend fun getCustomApiData(url: String): Resource<CustomApiWebview> {
        return safeApiCall {
            apiInterface.getCustomDataWebview(url, getHeaders())
        }
    }
}
