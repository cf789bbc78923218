/*
 * Loads the page list for the Paging library, fetching 20 pages per request through the
 * repository. Each result is converted into an AMSPageListValue that holds the title, id and
 * parent id. The raw results are first handed to the listener. A network failure on the first page
 * also triggers the listener's timeout callback. Keys follow the same scheme as the other sources:
 * a full page advances to the next one, and a short page stops loading.
 */
package app.torrino.android.ui.pagingSources

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.torrino.android.interfaces.PagePagingListener
import app.torrino.android.network.Resource
import app.torrino.android.repository.PageListRepository
import com.obvomex.baselibrary.custompages.AMSPageListValue

class PagesPagingSource(
    private val repository: PageListRepository,
    private val apiUrl: String,
    private val queryMap: HashMap<String, Any>,
    private val pageListener: PagePagingListener
) : PagingSource<Int, AMSPageListValue>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, AMSPageListValue> {
        return try {
            val nextPage = params.key ?: 1
            queryMap["per_page"] = 20
            queryMap["page"] = nextPage
            when (val data = repository.getPaginatedPages(apiUrl, queryMap)) {
                is Resource.Failure -> {
                    // Only a network error on page 1 calls onSocketTimeout. A failure on any later
                    // page just produces an error result.
                    if (data.isNetworkError && nextPage == 1) {
                        pageListener.onSocketTimeout()
                    }
                    throw Exception("Please try again later")
                }

                is Resource.Success -> {
                    // The listener receives each successful batch in its raw form, before the
                    // paging list is built from it.
                    pageListener.updatePageList(data.value)
                    val list: MutableList<AMSPageListValue> = mutableListOf()
                    list.addAll(data.value.map { data ->
                        AMSPageListValue().apply {
                            // title may be null, so itemTitle can be null. id and parent are
                            // stored as strings.
                            itemTitle = data.title?.rendered
                            itemId = data.id.toString()
                            parentId = data.parent.toString()
                        }
                    })
                    LoadResult.Page(
                        data = list,
                        prevKey = if (nextPage == 1) null else nextPage - 1,
                        nextKey = if (data.value.isNotEmpty() && data.value.size >= 20) nextPage + 1 else null
                    )
                }
            }
        } catch (exception: Exception) {
            return LoadResult.Error(exception)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, AMSPageListValue>): Int? {
        // A refresh always starts over at page 1.
        return 1
    }
}
