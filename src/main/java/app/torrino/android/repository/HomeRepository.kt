/*
 * Fetches dashboard data from the given URL, with headers from the no-argument getHeaders(),
 * inside safeApiCall.
 */
package app.torrino.android.repository

import app.torrino.android.base.BaseRepository
import app.torrino.android.network.ApiInterface

class HomeRepository(private val apiInterface: ApiInterface) : BaseRepository() {


  suspend fun getAsyncDashboard(url: String) = safeApiCall {
    val headers = getHeaders()
    apiInterface.getAsyncDashboard(url, headers)
  }


}
