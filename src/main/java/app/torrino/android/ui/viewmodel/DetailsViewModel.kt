/*
 * Backs a detail screen with a paged list of related posts and three LiveData results (page
 * details, post details, custom API data). Each fetch method starts a coroutine in viewModelScope,
 * awaits the repository and stores the returned Resource in its own LiveData. Observers read the
 * public read-only views, so only this class writes the values.
 */
package app.torrino.android.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.torrino.android.network.Resource
import app.torrino.android.network.models.pageDetailResponse.PageDetailResponse
import app.torrino.android.network.models.postDetailResponse.PostDetailResponse
import app.torrino.android.network.models.postDetailResponse.PostDetailResponseItem
import app.torrino.android.repository.DetailsRepository
import app.torrino.android.ui.pagingSources.RelatedPostPagingSource
import com.obvomex.baselibrary.custompost.AMSPostListValue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class DetailsViewModel(
    private val repository: DetailsRepository
) : ViewModel() {
    /**
     * blogId, apiUrl and queryMap reach the paging source only when a new source is made, so they
     * must be set before the list is collected or refreshed.
     */
    var blogId: Int = 0
    var apiUrl: String = ""
    var queryMap = HashMap<String, Any>()

    val listData: Flow<PagingData<AMSPostListValue>> = Pager(
        PagingConfig(pageSize = 20),
        pagingSourceFactory = { RelatedPostPagingSource(repository, apiUrl, queryMap, blogId) }
    ).flow.cachedIn(viewModelScope)


    private val _pageDetails = MutableLiveData<Resource<PageDetailResponse>>()
    val pageDetails: LiveData<Resource<PageDetailResponse>>
        get() = _pageDetails

    fun getPageDetails(url: String, id: String, title: String) {
        viewModelScope.launch {
            _pageDetails.value = repository.getPageDetails(url, id, title)
        }
    }

    private val _postDetails = MutableLiveData<Resource<PostDetailResponse>>()
    val postDetails: LiveData<Resource<PostDetailResponse>>
        get() = _postDetails


    private val _customApiDetails = MutableLiveData<Resource<PostDetailResponseItem>>()
    val customApiDetails: LiveData<Resource<PostDetailResponseItem>>
        get() = _customApiDetails


    /**
     * Uses its own queryMap parameter, not the field of the same name, which only feeds the
     * related-post paging source.
     */
    fun getPostDetails(url: String, queryMap: HashMap<String, Any>) {
        viewModelScope.launch {
            _postDetails.value = repository.getPostDetails(url, queryMap)
        }
    }

    /**
     * Returns the launched Job, so a caller can cancel or join the fetch. Each call overwrites the
     * last stored value, and when calls overlap, the one that finishes last wins.
     */
    fun getCustomApiDetails(url: String) =
        viewModelScope.launch {
            _customApiDetails.value = repository.getCustomApiData(url)
        }


}
