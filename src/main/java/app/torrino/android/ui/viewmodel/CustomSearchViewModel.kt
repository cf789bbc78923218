/*
 * Serves a paged stream of custom-search posts from a Pager whose sources are built from apiUrl
 * and queryMap.
 */
package app.torrino.android.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.torrino.android.network.models.postsData.PostsDataItem
import app.torrino.android.repository.CustomSearchRepository
import app.torrino.android.ui.pagingSources.CustomSearchPagingSource
import kotlinx.coroutines.flow.Flow

class CustomSearchViewModel(
    private val repository: CustomSearchRepository
) : ViewModel() {

    var apiUrl: String = ""
    var queryMap = HashMap<String, Any>()

    /**
     * The factory reads apiUrl and queryMap each time Paging builds a source, so set them before
     * collecting or refreshing; cachedIn keeps loaded pages for the life of viewModelScope.
     */
    val listData: Flow<PagingData<PostsDataItem>> = Pager(
        PagingConfig(pageSize = 20),
        pagingSourceFactory = { CustomSearchPagingSource(repository, apiUrl, queryMap) }
    ).flow.cachedIn(viewModelScope)

}
