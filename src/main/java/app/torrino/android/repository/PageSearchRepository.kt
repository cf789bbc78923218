/*
 * Runs a page search against a URL the caller gives, forwarding the map unchanged along with
 * headers from getHeaders. The call goes through safeApiCall, so the outcome comes back as a
 * Resource.
 */
package app.torrino.android.repository

import app.torrino.android.base.BaseRepository
import app.torrino.android.network.ApiInterface
import app.torrino.android.network.Resource
import app.torrino.android.network.models.pagesData.PagesData

class PageSearchRepository(private val apiInterface: ApiInterface) : BaseRepository() {
    suspend fun fetchPages(url: String, map:HashMap<String, Any>): Resource<PagesData>{
        return safeApiCall {
            apiInterface.getPagesSearchData(
                url,
                getHeaders(),
                map
            )
        }
    }
}
