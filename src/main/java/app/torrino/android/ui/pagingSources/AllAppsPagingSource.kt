/*
 * Loads the app list page by page for the Paging library, asking the repository for 20 apps per
 * page filtered by the current search text. Each item in the response is copied into a new
 * AMSAllAppValue, and the page keys are derived from the requested page number. A login error is
 * reported to the listener before the load fails, and every failure ends as a LoadResult.Error.
 */
package app.torrino.android.ui.pagingSources

import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.torrino.android.interfaces.AllAppsListener
import app.torrino.android.network.API
import app.torrino.android.repository.MyAppsRepository
import app.torrino.android.utililty.Utils
import com.obvomex.baselibrary.myapp.AMSAllAppValue

class AllAppsPagingSource(
    private val repository: MyAppsRepository,
    var search: String,
    private val pagingListener: AllAppsListener
) : PagingSource<Int, AMSAllAppValue>() {

    @ExperimentalPagingApi
    override fun getRefreshKey(state: PagingState<Int, AMSAllAppValue>): Int? {
        // A refresh always restarts from page 1, whatever the current scroll position.
        return 1
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, AMSAllAppValue> {
        return try {
            // A null key means the initial load, so loading starts at page 1.
            val nextPage = params.key ?: 1
            val queryMap: HashMap<String, Any> = HashMap()
            queryMap["page"] = nextPage
            queryMap["limit"] = 20
            // search is a var, so a new value set on this instance is used by the next load call.
            queryMap["search_field"] = search
            queryMap["product"] = API.APP_TYPE
            val data = repository.fetchApps(queryMap)
            if (data.isSuccessful) {
                val response = data.body()
                if (response?.code == 200) {
                    val list: MutableList<AMSAllAppValue> = mutableListOf()
                    list.addAll(
                        (response.data ?: listOf()).map { data ->
                            AMSAllAppValue().apply {
                                app_name = data.app_name
                                id = data.id
                                client_id = data.client_id
                                client_secret = data.client_secret
                                image = data.image
                                website_technology = Utils.getTechString(data.website_technology)
                            }
                        },
                    )
                    // A page of 20 or more items suggests that more may follow. Page 3 with 20
                    // items gives nextKey 4, while page 3 with 12 items gives null and ends
                    // paging. Page 1 has no previous key.
                    LoadResult.Page(
                        data = list,
                        prevKey = if (nextPage == 1) null else nextPage - 1,
                        nextKey = if (response.data.isNotEmpty() && response.data.size >= 20) nextPage + 1 else null
                    )
                } else if (response?.code == 401) {
                    // A 401 code in the body notifies the listener, then throws so the catch turns
                    // it into an error result.
                    pagingListener.onLoginError()
                    throw Exception("Null Pointer")
                } else {
                    throw Exception("Null Pointer")
                }
            } else {
                // Any unsuccessful HTTP response is also reported to the listener as a login
                // error.
                pagingListener.onLoginError()
                throw Exception("Null Pointer")
            }
        } catch (exception: Exception) {
            return LoadResult.Error(exception)
        }
    }
}
