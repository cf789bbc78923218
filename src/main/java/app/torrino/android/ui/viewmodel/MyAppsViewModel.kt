/*
 * Feeds the UI a paged, searchable app list and an admin logout result. The Pager's factory builds
 * each AllAppsPagingSource from the current search text and listener and keeps the newest one, so
 * a search change can invalidate it. Pages are cached in viewModelScope.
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

import app.torrino.android.interfaces.AllAppsListener
import app.torrino.android.network.Resource
import app.torrino.android.network.models.adminLogout.EmptyClass
import app.torrino.android.repository.MyAppsRepository
import app.torrino.android.ui.pagingSources.AllAppsPagingSource

import com.obvomex.baselibrary.myapp.AMSAllAppValue

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class MyAppsViewModel(private val repository: MyAppsRepository) : ViewModel() {

    /**
     * Must be assigned before listData is first collected, because the paging source factory reads
     * it and an unset lateinit property throws.
     */
    lateinit var listener: AllAppsListener

    private var searchAppText: String = ""
    private var pagingSource: AllAppsPagingSource? = null
    val listData: Flow<PagingData<AMSAllAppValue>> = Pager(
        PagingConfig(pageSize = 20),
        pagingSourceFactory = { AllAppsPagingSource(repository, searchAppText, listener).also { pagingSource = it } }
    ).flow.cachedIn(viewModelScope)


    private val _adminLogoutData = MutableLiveData<Resource<EmptyClass>>()
    val adminLogoutData: LiveData<Resource<EmptyClass>> get() = _adminLogoutData


    /**
     * Lists only the apps whose names hold text ("" for all); the list reloads from its first page.
     */
    fun setSearchAppText(text: String) {
        // The text is stored before invalidating because the factory builds the replacement source
        // afterwards and reads searchAppText then.
        searchAppText = text
        pagingSource?.invalidate()
    }

    fun performLogout() = viewModelScope.launch {
        _adminLogoutData.value = repository.logout()
    }
}
