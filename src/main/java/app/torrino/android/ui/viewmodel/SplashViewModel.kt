/*
 * Fetches default data for the splash screen from two endpoints and keeps their results apart.
 * Each getter launches a coroutine in viewModelScope, passes its url to the same repository call
 * and posts the Resource to its own LiveData, so v1 and v2 results never overwrite each other.
 */
package app.torrino.android.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.torrino.android.network.Resource
import app.torrino.android.network.models.defaultData.DefaultData
import app.torrino.android.repository.SplashRepository

import kotlinx.coroutines.launch

class SplashViewModel(private val repository: SplashRepository) : ViewModel() {

    private val _defaultDataResponseV2 = MutableLiveData<Resource<DefaultData>>()
    val defaultDataV2: LiveData<Resource<DefaultData>> get() = _defaultDataResponseV2

    // states for v1 endpoint
    private val _defaultDataResponseV1 = MutableLiveData<Resource<DefaultData>>()
    val defaultDataV1: LiveData<Resource<DefaultData>> get() = _defaultDataResponseV1

    fun getDefaultDataV2(url: String) {
        viewModelScope.launch {
            _defaultDataResponseV2.value = repository.getDefaultData(url)
        }
    }

    // Fetches default data from the v1 endpoint
    fun getDefaultDataV1(url: String) {
        viewModelScope.launch {
            // Only the url tells v1 from v2, so the caller must pass the v1 address here.
            _defaultDataResponseV1.value = repository.getDefaultData(url)
        }
    }
}
