/*
 * Loads custom API data for a web view: getCustomApiData fetches a Resource from WebviewRepository
 * in viewModelScope and publishes it through the read-only customApiData LiveData.
 */
package app.torrino.android.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.torrino.android.network.Resource
import app.torrino.android.network.models.customApi.webview.CustomApiWebview
import app.torrino.android.repository.WebviewRepository

import kotlinx.coroutines.launch

class WebViewModel(private val repository: WebviewRepository) : ViewModel() {


    private var _customApiData = MutableLiveData<Resource<CustomApiWebview>>()
    val customApiData: LiveData<Resource<CustomApiWebview>> get() = _customApiData

    /**
     * Returns the launched Job, so a caller can cancel or join the load; each call posts its own
     * result, and the last one to finish wins.
     */
    fun getCustomApiData(url: String) = viewModelScope.launch {
        val data = repository.getCustomApiData(url)
        _customApiData.value = data
    }

}
