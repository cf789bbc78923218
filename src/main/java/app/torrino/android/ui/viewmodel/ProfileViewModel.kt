/*
 * Runs the profile network calls in viewModelScope and posts each Resource result to its own
 * LiveData: fetching the user profile, changing the password and editing the profile. Each call
 * takes the endpoint url and token from the caller, and the request bodies are handed to the
 * repository as given.
 */
package app.torrino.android.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.torrino.android.network.Resource
import app.torrino.android.network.models.changePassword.ChangePasswordData
import app.torrino.android.network.models.userProfile.UserProfileData
import app.torrino.android.repository.ProfileRepository
import kotlinx.coroutines.launch

class ProfileViewModel(private val repository: ProfileRepository) : ViewModel() {
    private var _userProfile: MutableLiveData<Resource<UserProfileData>> = MutableLiveData()
    private var _changePasswordData: MutableLiveData<Resource<ChangePasswordData>> =
        MutableLiveData()
    private var _editProfileData: MutableLiveData<Resource<UserProfileData>> = MutableLiveData()

    val userProfile: LiveData<Resource<UserProfileData>>
        get() = _userProfile

    val changePasswordData: LiveData<Resource<ChangePasswordData>>
        get() = _changePasswordData

    val editProfileData: LiveData<Resource<UserProfileData>>
        get() = _editProfileData

    /**
     * Active observers receive the Resource and then null in the same main-thread turn, so they
     * must ignore null values.
     */
    fun getUserProfile(url: String, token: String) =
        viewModelScope.launch {
            _userProfile.value = repository.getUserProfile(url, token)
            // Reset after delivering the result; with no active observer the result is kept for
            // the screen to receive when it becomes active again.
            if (_userProfile.hasActiveObservers()) _userProfile.value = null
        }

    /**
     * Unlike getUserProfile, the change-password and edit results are kept, so an observer that
     * subscribes again receives the last result.
     */
    fun changePassword(url: String, token: String, body: HashMap<String, String>) =
        viewModelScope.launch {
            _changePasswordData.value = repository.changePassword(url, token, body)
        }

    fun editProfile(url: String, token: String, body: HashMap<String, String>) =
        viewModelScope.launch {
            _editProfileData.value = repository.editUserProfile(url, token, body)
        }

}
