/*
 * Runs the login-flow requests through LoginRepository and publishes each Resource result in its
 * own LiveData. Every public call launches a coroutine in viewModelScope and assigns the result on
 * the main thread. The verify, profile and cookie streams are reset to null right after, so their
 * observers must accept null.
 */
package app.torrino.android.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.torrino.android.network.Resource
import app.torrino.android.network.models.authCookies.AuthCookiesData
import app.torrino.android.network.models.login.LoginData
import app.torrino.android.network.models.login.VerifyUserData
import app.torrino.android.network.models.userProfile.UserProfileData
import app.torrino.android.repository.LoginRepository

import kotlinx.coroutines.launch

class LoginViewModel(private val repository: LoginRepository) : ViewModel() {

    private val _verifyUser = MutableLiveData<Resource<VerifyUserData>>()
    val verifyUser: LiveData<Resource<VerifyUserData>> get() = _verifyUser

    private val _userLogin = MutableLiveData<Resource<LoginData>>()
    val userLogin: LiveData<Resource<LoginData>> get() = _userLogin

    private val _registerUser = MutableLiveData<Resource<LoginData>>()
    val registerUser: LiveData<Resource<LoginData>> get() = _registerUser

    private val _userProfile = MutableLiveData<Resource<UserProfileData>>()
    val userProfile: LiveData<Resource<UserProfileData>> get() = _userProfile

    private val _authCookies = MutableLiveData<Resource<AuthCookiesData>>()
    val authCookies: LiveData<Resource<AuthCookiesData>> get() = _authCookies

    /**
     * Active observers receive the result and then null, in that order. An observer that becomes
     * active later sees only null, so one answer is not handled twice.
     */
    fun verifyUser(url: String, email: String) = viewModelScope.launch {
        _verifyUser.value = repository.verifyUser(url, email)
        _verifyUser.value = null
    }

    /**
     * This value and the registration result are left in place, so an observer that subscribes
     * later is given the last one again.
     */
    fun performLogin(url: String, map: HashMap<String, String>) = viewModelScope.launch {
        _userLogin.value = repository.userLogin(url, map)
    }

    fun registerUser(url: String, email: String, password: String) = viewModelScope.launch {
        _registerUser.value = repository.registerUser(url, email,password)
    }

    /**
     * Clears after delivery, like verifyUser.
     */
    fun getUserProfile(url: String, token: String) = viewModelScope.launch {
        _userProfile.value = repository.getUserProfile(url, token)
        _userProfile.value = null
    }

    fun getUserAuthCookies(url: String, token: String) = viewModelScope.launch {
        _authCookies.value = repository.getUserAuthCookies(url, token)
        _authCookies.value = null
    }
}
