/*
 * Fetches a custom menu of a given type through MenuRepository and exposes the Resource as
 * LiveData. Each call launches a coroutine in viewModelScope.
 */
package app.torrino.android.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.torrino.android.network.Resource
import app.torrino.android.network.models.customMenu.CustomMenu
import app.torrino.android.repository.MenuRepository

import kotlinx.coroutines.launch

class MenuViewModel(private val repository: MenuRepository) : ViewModel() {

    private val _customMenu = MutableLiveData<Resource<CustomMenu>>()
    val customMenuData: LiveData<Resource<CustomMenu>> get() = _customMenu

    /**
     * The value is kept, so new observers get the last menu.
     */
    fun getMenuData(url: String, menuType: String) {
        viewModelScope.launch {
            _customMenu.value = repository.getMenuData(url, menuType)
        }
    }

}
