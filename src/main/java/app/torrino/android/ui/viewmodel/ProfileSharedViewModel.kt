/*
 * Carries one-way signals between screens that share this ViewModel: each method sets its matching
 * LiveData to true, and observers react to that value. No method sets a flag back to false, so an
 * observer that subscribes later still receives true.
 */
package app.torrino.android.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ProfileSharedViewModel : ViewModel() {
    private var _loginAction: MutableLiveData<Boolean> = MutableLiveData()
    private var _isFromProfile: MutableLiveData<Boolean> = MutableLiveData()
    private var _deleteAccount: MutableLiveData<Boolean> = MutableLiveData()
    private var _profileUpdated: MutableLiveData<Boolean> = MutableLiveData()

    val loginAction: LiveData<Boolean>
        get() = _loginAction

    val isFromProfile: LiveData<Boolean>
        get() = _isFromProfile

    val deleteAccount: LiveData<Boolean>
        get() = _deleteAccount

    val profileUpdated: LiveData<Boolean>
        get() = _profileUpdated

    fun onLoginSuccess() {
        _loginAction.value = true
    }

    /**
     * Sets isFromProfile, not loginAction.
     */
    fun openLoginScreen() {
        _isFromProfile.value = true
    }

    fun accountDeleted() {
        _deleteAccount.value = true
    }

    fun profileUpdated() {
        _profileUpdated.value = true
    }

}
