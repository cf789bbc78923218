/*
 * Loads posts one page at a time for the Paging library, asking the repository for 20 posts per
 * request. Each load writes the page number and page size into the query map it was given, so that
 * map is changed in place. Failures and thrown exceptions become error results, and successes
 * become pages keyed by neighbouring page numbers.
 */
package app.torrino.android.ui.pagingSources

import androidx.paging.PagingSource
import androidx.paging.PagingState

import app.torrino.android.exceptions.TimeoutException
import app.torrino.android.network.Resource
import app.torrino.android.network.models.postsData.PostsData
import app.torrino.android.network.models.postsData.PostsDataItem
import app.torrino.android.repository.PostListRepository

class PostPagingSource(
    private val repository: PostListRepository,
    private val apiUrl: String,
    private val queryMap: HashMap<String, Any>
) : PagingSource<Int, PostsDataItem>() {

    override suspend fun load(
        params: LoadParams<Int>
    ): LoadResult<Int, PostsDataItem> {

        return try {

            // A null key means the first load, which starts at page 1.
            val nextPage = params.key ?: 1
            queryMap["per_page"] = 20
            queryMap["page"] = nextPage
            val response = repository.fetchPosts(apiUrl, queryMap)
            when (response) {
                is Resource.Failure -> {
                    // A network failure on page 1 is reported as a TimeoutException, while later
                    // pages and non-network failures get a plain Exception, so the first-page case
                    // can be told apart by type.
                    if (response.isNetworkError) {
                        if (nextPage == 1) {
                            LoadResult.Error(TimeoutException("Please try again later"))
                        } else
                            LoadResult.Error(Exception("Please try again later"))
                    } else {
                        LoadResult.Error(Exception("Please try again later"))
                    }
                }

                is Resource.Success<PostsData> -> {
                    val list = ArrayList<PostsDataItem>()
                    list.addAll(response.value)
                    // Only a full page of 20 yields a next key, so a shorter or empty page ends
                    // paging; for example, page 3 with 20 items gives prevKey 2 and nextKey 4.
                    LoadResult.Page(
                        data = list,
                        prevKey = if (nextPage == 1) null else nextPage - 1,
                        nextKey = if (response.value.isNotEmpty() && response.value.size >= 20) nextPage + 1 else null
                    )
                }
            }
        } catch (e: Exception) {
            LoadResult.Error(e)
        }

    }

    override fun getRefreshKey(state: PagingState<Int, PostsDataItem>): Int? {
        // Refresh always restarts from page 1, whatever position the list had reached.
        return 1
    }
}
