/*
 * Loads the posts related to the one on screen, 20 per request, and maps each to an
 * AMSPostListValue for the list. Before each fetch the page number and page size are written into
 * the caller's query map. Any failure result or thrown exception becomes an error result, and a
 * refresh restarts at page 1.
 */
package app.torrino.android.ui.pagingSources

import androidx.paging.PagingSource
import androidx.paging.PagingState

import app.torrino.android.network.Resource
import app.torrino.android.network.models.postsData.PostsData
import app.torrino.android.network.models.postsData.PostsDataItem
import app.torrino.android.repository.DetailsRepository

import com.obvomex.baselibrary.custompost.AMSPostListValue

class RelatedPostPagingSource(
    private val repository: DetailsRepository,
    private val apiUrl: String,
    private val queryMap: HashMap<String, Any>,
    private val blogId: Int
) : PagingSource<Int, AMSPostListValue>() {

    override suspend fun load(
        params: LoadParams<Int>
    ): LoadResult<Int, AMSPostListValue> {

        return try {

            // A null key marks the first load, page 1.
            val nextPage = params.key ?: 1
            queryMap["per_page"] = 20
            queryMap["page"] = nextPage
            val response = repository.getRelatedPosts(apiUrl, queryMap)
            when (response) {
                is Resource.Failure -> {
                    // Every failure gets the same plain Exception, whether or not it was a network
                    // error.
                    LoadResult.Error(Exception("Please try again later"))
                }

                is Resource.Success<PostsData> -> {
                    val list = ArrayList<AMSPostListValue>()
                    // Skip the post that is currently being shown
                    response.value.forEach {
                        if (blogId != it.id) {
                            // Only the image URL, rendered title, date and id are copied, and the
                            // id is stored as text.
                            val item = AMSPostListValue().apply {
                                itemImageUrl = it.featured_image_src
                                itemTitle = it.title.rendered
                                itemDate = it.date
                                itemId = it.id.toString()
                            }
                            list.add(item)
                        }
                    }
                    // The next key is decided from the raw response size, not from the filtered
                    // list, so a page of 20 that included the current post still continues paging
                    // while showing only 19 items.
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

    override fun getRefreshKey(state: PagingState<Int, AMSPostListValue>): Int? {
        return 1
    }
}
