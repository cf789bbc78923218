/*
 * Fetches page search results through the repository 20 at a time, using the supplied URL and
 * query map. Each load writes the page number and size into that map before calling the
 * repository. A Failure resource is turned into an error result, and a Success is passed through
 * unchanged as a page.
 */
package app.torrino.android.ui.pagingSources

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.torrino.android.network.Resource
import app.torrino.android.network.models.pagesData.PagesDataItem
import app.torrino.android.repository.PageSearchRepository

class PageSearchPagingSource(
    private val repository: PageSearchRepository,
    private val apiUrl: String,
    private val queryMap: HashMap<String, Any>
) :
    PagingSource<Int, PagesDataItem>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PagesDataItem> {
        return try {
            val nextPage = params.key ?: 1
            queryMap["per_page"] = 20
            // The shared map keeps the latest page number after this call, so it reflects the last
            // load made.
            queryMap["page"] = nextPage
            when (val data = repository.fetchPages(apiUrl, queryMap)) {
                is Resource.Failure -> {
                    throw Exception("Please try again later")
                }

                is Resource.Success -> {
                    val list: MutableList<PagesDataItem> = mutableListOf()
                    list.addAll(data.value)
                    // With 20 or more items the next key is the page number plus 1. A short or
                    // empty page ends paging, and page 1 has no previous key.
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

    override fun getRefreshKey(state: PagingState<Int, PagesDataItem>): Int? {
        // A refresh always starts over at page 1.
        return 1
    }
}
