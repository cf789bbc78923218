/*
 * Supplies a paged post list, 20 items per page, cached in viewModelScope so collectors share the
 * loaded pages. apiUrl and queryMap are read each time the pager creates a new PostPagingSource.
 */
package app.torrino.android.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.torrino.android.repository.PostListRepository
import app.torrino.android.ui.pagingSources.PostPagingSource

class PostsListViewModel(private val repository: PostListRepository) : ViewModel() {
    var apiUrl = ""
    var queryMap: HashMap<String, Any> = hashMapOf()

    val listData = Pager(PagingConfig(pageSize = 20)) {
        PostPagingSource(repository, apiUrl, queryMap)
    }.flow.cachedIn(viewModelScope)

}
