/*
 * Loads the page list and the blog categories through the repository in viewModelScope, and
 * exposes each Resource result as read-only LiveData. Each call overwrites the previous value.
 */
package app.torrino.android.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.torrino.android.network.Resource
import app.torrino.android.network.models.customApi.pages.CustomPageList
import app.torrino.android.repository.CustomPageRepository

import kotlinx.coroutines.launch

class CustomPageViewModel(private val repository: CustomPageRepository) : ViewModel() {

    private val _pagesData = MutableLiveData<Resource<CustomPageList>>()
    private val _blogCategoriesData = MutableLiveData<Resource<CustomPageList>>()

    fun getPageList(url: String) = viewModelScope.launch {
        _pagesData.value = repository.getCustomPageList(url)
    }

    /**
     * The categories result is typed as a CustomPageList, the same type as the page list, so
     * observers of both streams handle the same model.
     */
    fun getBlogCategories(url: String) = viewModelScope.launch {
        _blogCategoriesData.value = repository.getAllBlogCategories(url)
    }

    val pagesData: LiveData<Resource<CustomPageList>>
        get() = _pagesData

    val blogCategoriesData: LiveData<Resource<CustomPageList>>
        get() = _blogCategoriesData
}
