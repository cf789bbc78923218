/*
 * Backs a page list screen with a paged flow of 20-item pages and a LiveData that holds the result
 * of a one-off fetch of all pages. The pager factory builds a new PagesPagingSource from the
 * current apiUrl, queryMap and listener each time paging starts or refreshes. cachedIn keeps the
 * loaded pages for the ViewModel's lifetime.
 */
package app.torrino.android.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.torrino.android.interfaces.PagePagingListener
import app.torrino.android.network.Resource
import app.torrino.android.network.models.pagesData.PagesData
import app.torrino.android.repository.PageListRepository
import app.torrino.android.ui.pagingSources.PagesPagingSource
import com.obvomex.baselibrary.custompages.AMSPageListValue
import kotlinx.coroutines.launch

class PageListViewModel(private val repository: PageListRepository) : ViewModel() {

    private var _pagesData: MutableLiveData<Resource<PagesData>> = MutableLiveData()
    var apiUrl = ""
    var queryMap: HashMap<String, Any> = hashMapOf()
    /**
     * Must be set before listData is first collected, or the pager factory throws when it reads
     * it.
     */
    lateinit var listener: PagePagingListener

    val listData = Pager(PagingConfig(pageSize = 20)) {
        PagesPagingSource(repository, apiUrl, queryMap, listener)
    }.flow.cachedIn(viewModelScope)

    val pagesData: LiveData<Resource<PagesData>>
        get() = _pagesData

    fun getAllPages(url: String) =
        viewModelScope.launch {
            _pagesData.value = repository.getAllPages(url)
        }

}
