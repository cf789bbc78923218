/*
 * Pages custom search results for the Paging library by calling the repository with the given URL
 * and query map. Before each call, the page size of 20 and the page number are written into that
 * map. A Failure resource becomes an error result. A Success becomes a page whose keys follow from
 * its page number and item count.
 */
package app.torrino.android.ui.pagingSources

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.torrino.android.network.Resource
import app.torrino.android.network.models.postsData.PostsDataItem
import app.torrino.android.repository.CustomSearchRepository

class CustomSearchPagingSource(
    private val repository: CustomSearchRepository,
    private val apiUrl: String,
    private val queryMap: HashMap<String, Any>
) :
    PagingSource<Int, PostsDataItem>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PostsDataItem> {
        return try {
            val nextPage = params.key ?: 1
            // These entries are written into the caller's own map on every load, replacing the
            // values from the previous page.
            queryMap["per_page"] = 20
            queryMap["page"] = nextPage
            when (val data = repository.fetchCustomSearchData(apiUrl, queryMap)) {
                is Resource.Failure -> {
                    throw Exception("Please try again later")
                }

                is Resource.Success -> {
                    val list: MutableList<PostsDataItem> = mutableListOf()
                    list.addAll(data.value)
                    // 20 or more items give the next page number as nextKey. A shorter or empty
                    // page gives null and stops loading.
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

    override fun getRefreshKey(state: PagingState<Int, PostsDataItem>): Int? {
        // A refresh always reloads from page 1.
        return 1
    }
}
