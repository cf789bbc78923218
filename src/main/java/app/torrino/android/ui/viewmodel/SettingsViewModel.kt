/*
 * Runs an account deletion through SettingsRepository in viewModelScope and publishes the returned
 * Resource to observers of the read-only userDelete LiveData.
 */
package app.torrino.android.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.torrino.android.network.Resource
import app.torrino.android.network.models.userProfile.UserProfileData
import app.torrino.android.repository.SettingsRepository

import kotlinx.coroutines.launch

class SettingsViewModel(private val repository: SettingsRepository) : ViewModel() {


    private var _userDelete = MutableLiveData<Resource<UserProfileData>>()
    val userDelete: LiveData<Resource<UserProfileData>> get() = _userDelete

    fun deleteUser(url: String,clientId: String, token: String) = viewModelScope.launch {
        val result = repository.deleteUser(url, clientId, token)
        // Setting value directly works because viewModelScope launches on the main dispatcher; if
        // the ViewModel is cleared before the call returns, the coroutine is cancelled and nothing
        // is published.
        _userDelete.value = result
    }



}
