/*
 * Loads dashboard data from a URL through the repository and holds the latest Resource in LiveData
 * for the home screen.
 */
package app.torrino.android.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.torrino.android.network.Resource
import app.torrino.android.network.models.asyncDashboard.DashboardData
import app.torrino.android.repository.HomeRepository
import kotlinx.coroutines.launch

class HomeViewModel(
    private val repository: HomeRepository
) : ViewModel() {

    private val _dashboardData = MutableLiveData<Resource<DashboardData>>()

    val dashboardData: LiveData<Resource<DashboardData>>
        get() = _dashboardData


    /**
     * Returns the Job, so the load can be cancelled. Each call replaces the previous value with
     * the newest result.
     */
    fun getAsyncDashboard(url: String) = viewModelScope.launch {
        _dashboardData.value = (repository.getAsyncDashboard(url))
    }
}
