/*
 * Fetches the custom page list and the blog categories in the view model's coroutine scope and
 * publishes each Resource through read-only LiveData. Each call replaces the stored value, and
 * observers receive the new one.
 */
package app.torrino.android.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.torrino.android.network.Resource
import app.torrino.android.network.models.blogCategories.BlogCategories
import app.torrino.android.network.models.customApi.pages.CustomPageList
import app.torrino.android.repository.CategoryRepository

import kotlinx.coroutines.launch

class CategoryViewModel(private val repository: CategoryRepository) : ViewModel() {

    private val _pagesData = MutableLiveData<Resource<CustomPageList>>()
    private val _blogCategoriesData = MutableLiveData<Resource<BlogCategories>>()

    /**
     * viewModelScope runs on the main dispatcher, so assigning value directly is allowed here;
     * overlapping calls each write their own result in the order they finish.
     */
    fun getCustomCategories(url: String) = viewModelScope.launch {
        _pagesData.value = repository.getCustomPageList(url)
    }

    fun getBlogCategories(url: String) = viewModelScope.launch {
        _blogCategoriesData.value = repository.getAllBlogCategories(url)
    }

    val pagesData: LiveData<Resource<CustomPageList>>
        get() = _pagesData

    val blogCategoriesData: LiveData<Resource<BlogCategories>>
        get() = _blogCategoriesData
}
