/*
 * Fetches page lists from a URL the caller supplies, either in one request or with a query map for
 * paging. Both calls go through safeApiCall, so the result arrives as a Resource.
 */
package app.torrino.android.repository

import app.torrino.android.base.BaseRepository
import app.torrino.android.network.ApiInterface
import app.torrino.android.network.Resource
import app.torrino.android.network.models.pagesData.PagesData

class PageListRepository(
    private val api: ApiInterface,
) : BaseRepository() {

    suspend fun getAllPages(url: String): Resource<PagesData> {
        return safeApiCall { api.getAllPages(url, getHeaders()) }
    }

    /**
     * queryMap is forwarded unchanged, so the caller chooses any paging keys and their values.
     */
    suspend fun getPaginatedPages(url: String, queryMap: HashMap<String, Any>): Resource<PagesData> {
        return safeApiCall { api.getPaginatedPages(url, getHeaders(), queryMap) }
    }
}
