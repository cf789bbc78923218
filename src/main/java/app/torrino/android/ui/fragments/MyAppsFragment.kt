/*
 * Shows the admin's apps as a list or grid fed by the view model's listData flow. It handles the
 * amsMyApp view's callbacks through the two listener interfaces registered in onViewCreated.
 * Choosing an app or skipping writes client settings with Utils.changeAppSettings and opens
 * MainActivity. A successful logout or a login error clears the stored admin token and
 * credentials, then restarts MainActivity in a new task. listJob holds the single running
 * collector.
 */
package app.torrino.android.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.lifecycleScope

import app.torrino.android.base.BaseFragment
import app.torrino.android.databinding.FragmentMyAppsBinding
import app.torrino.android.interfaces.AllAppsListener
import app.torrino.android.network.API
import app.torrino.android.network.ApiInterface
import app.torrino.android.network.ApiInventory
import app.torrino.android.network.Resource
import app.torrino.android.repository.MyAppsRepository
import app.torrino.android.ui.activities.MainActivity
import app.torrino.android.ui.viewmodel.MyAppsViewModel
import app.torrino.android.utililty.Prefs
import app.torrino.android.utililty.Utils
import app.torrino.android.utililty.ViewUtils

import com.obvomex.baselibrary.myapp.AMSAllAppValue
import com.obvomex.baselibrary.myapp.AMSMyAppListener

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class MyAppsFragment : BaseFragment<MyAppsViewModel, FragmentMyAppsBinding, MyAppsRepository>(),
    AllAppsListener, AMSMyAppListener {

    /**
     * The collector feeding the shown list or grid; a switch replaces it.
     */
    private var listJob: Job? = null

    /**
     * The repository talks to ApiInterface at the admin base URL, not the per-app one.
     */
    override fun getFragmentRepository() =
        MyAppsRepository(remoteDataSource.buildApi(ApiInterface::class.java, ApiInventory.ADMIN_BASE_URL))

    override fun getViewModel() = MyAppsViewModel::class.java
    override fun getFragmentBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentMyAppsBinding.inflate(inflater, container, false)

    override fun showError(msg: String) {
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both listeners are set before the first collector starts, and the list layout is the
        // default view.
        viewModel.listener = this
        binding.amsMyApp.setListener(this)
        setupListView()

        // Only Resource.Success acts here; loading and failure values are ignored, so a failed
        // logout leaves the screen as it is.
        viewModel.adminLogoutData.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> onLogoutCalled()
                else -> {}
            }
        }

    }

    private fun onLogoutCalled() {
        ViewUtils.printLog(this, "Inside logout success")
        // In-memory credentials are cleared first, then the stored cookies and token, and finally
        // the app settings reset to "0", "0" and an empty name.
        API.AMSAdminToken = ""
        API.AMS_CLIENT_ID = ""
        API.AMS_CLIENT_SECRET = ""
        Prefs.remove(requireContext(), "auth_cookies")
        Prefs.remove(requireContext(), "admin_token")
        context?.let {
            Utils.changeAppSettings(
                it, "0", "0", ""
            )
        }

        val intent = Intent(requireContext(), MainActivity::class.java)
        // Clearing the task removes every activity behind MainActivity, so Back cannot return to
        // the admin screens after logout.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        requireActivity().finish()
    }

    override fun loadApp(amsItem: AMSAllAppValue) {
        // client_id, client_secret and app_name must all be non-null, or the !! throws before
        // anything is saved.
        Utils.changeAppSettings(
            requireContext(), amsItem.client_id!!, amsItem.client_secret!!, amsItem.app_name!!
        )
        // Unlike logout, this opens MainActivity on top of the current task without clearing it.
        requireContext().startActivity(Intent(context, MainActivity::class.java))
    }

    override fun onCloseSearch() {
        ViewUtils.hideKeyboard(this)
        // An empty search text resets the filter to the full app list.
        viewModel.setSearchAppText("")
    }

    override fun onCreateButtonClicked() {
        Utils.openLinkInCustomTab(requireContext(), "https://app.obvomex.com/")
    }

    override fun onLogoutClicked() {
        viewModel.performLogout()

    }

    override fun onSearchClicked(text: String) {
        viewModel.setSearchAppText(text)
        ViewUtils.hideKeyboard(this)
    }

    override fun onSkipButtonClicked() {

        // Without a stored app, fall back to the admin client credentials
        if (ViewUtils.isEmptyOrZero(Prefs.getString(requireContext(), "client_id"))) {
            // The admin credentials are written only when both client_id and client_secret are
            // empty or zero; one stored value alone keeps the saved app.
            if (ViewUtils.isEmptyOrZero(Prefs.getString(requireContext(), "client_secret"))) {
                Utils.changeAppSettings(
                    requireContext(), API.AMS_CLIENT_ID, API.AMS_CLIENT_SECRET, ""
                )
            }
        }
        // MainActivity opens whether or not the settings were changed.
        startActivity(Intent(context, MainActivity::class.java))
    }

    override fun setupGridView() {
        // Each call replaces the collector with one tied to the view, so it ends with the view.
        listJob?.cancel()
        listJob = viewLifecycleOwner.lifecycleScope.launch {
            viewModel.listData.collect {
                binding.amsMyApp.updateGridView(it)
            }
        }
    }

    override fun setupListView() {
        // This cancels the previous collector the same way setupGridView does, so the list and
        // grid never both receive updates.
        listJob?.cancel()
        listJob = viewLifecycleOwner.lifecycleScope.launch {
            viewModel.listData.collect {
                binding.amsMyApp.updateListView(it)
            }
        }

    }

    override fun onLoginError() {
        ViewUtils.printLog(this, "-------------inside on login error------------------")
        // A login error is treated like a successful logout: the session is cleared and the app
        // restarts.
        onLogoutCalled()

    }
}
