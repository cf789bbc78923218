/*
 * Sends a forgot-password request for an email through the repository and publishes the result
 * once in LiveData. It then clears the value to null.
 */
package app.torrino.android.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.torrino.android.network.Resource
import app.torrino.android.network.models.forgotPassword.ForgotPasswordData
import app.torrino.android.repository.ForgotPasswordRepository
import kotlinx.coroutines.launch

class ForgotPasswordViewModel(
    private val repository: ForgotPasswordRepository
) : ViewModel() {

    private val _forgotPasswordData = MutableLiveData<Resource<ForgotPasswordData>>()
    val forgotPasswordData: LiveData<Resource<ForgotPasswordData>>
        get() = _forgotPasswordData

    fun forgotPassword(url : String, email: String) =
        viewModelScope.launch {
            // Observers active at this moment receive the result, because setValue dispatches to
            // them at once. An observer attached later sees only null, so observers must accept a
            // null value.
            _forgotPasswordData.value = (repository.forgotPassword(url, email))
            // Reset once the result has been delivered
            _forgotPasswordData.value = (null)
        }
}
