/*
 * Runs the splash screen, which chooses API credentials, optionally subscribes to a push topic and
 * loads the store's default configuration. The v2 endpoint is tried first, with a fallback to v1
 * on network errors, and a cached copy is used when the device is offline. The flow runs
 * initFragment, startNormalApp, getDefaultData, onDefaultSuccess, setEndPoints and showNextScreen,
 * then steps down through the multisite, consent and login checks before reaching home. State is
 * shared through the global API and ApiInventory fields, so setEndPoints must run before any later
 * request that relies on the base URLs.
 */
package app.torrino.android.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.torrino.android.R
import app.torrino.android.base.BaseFragment
import app.torrino.android.databinding.FragmentSplashBinding
import app.torrino.android.network.API
import app.torrino.android.network.ApiData
import app.torrino.android.network.ApiInterface
import app.torrino.android.network.ApiInventory
import app.torrino.android.network.Resource
import app.torrino.android.network.models.defaultData.ApiVersionInfo
import app.torrino.android.network.models.defaultData.DefaultData
import app.torrino.android.network.models.defaultData.MultisiteConnectedStores
import app.torrino.android.repository.SplashRepository
import app.torrino.android.ui.activities.AuthActivity
import app.torrino.android.ui.activities.HomeActivity
import app.torrino.android.ui.viewmodel.SplashViewModel
import app.torrino.android.utililty.ColorUtils
import app.torrino.android.utililty.Prefs
import app.torrino.android.utililty.Utils
import app.torrino.android.utililty.ViewUtils.isEmptyOrZero
import app.torrino.android.utililty.ViewUtils.isEnabled
import app.torrino.android.utililty.ViewUtils.isNotVisited
import app.torrino.android.utililty.ViewUtils.showAlertBox
import app.torrino.android.utililty.ViewUtils.showSnackBar
import app.torrino.android.utililty.ViewUtils.startNewAndFinishCurrentActivity
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging
import com.google.gson.Gson

class SplashFragment : BaseFragment<SplashViewModel, FragmentSplashBinding, SplashRepository>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initFragment()
    }

    /**
     * In demo builds, the user is sent to AuthActivity after three seconds only when both stored
     * values are empty or zero; any stored value goes straight to startNormalApp. In other builds,
     * the stored pair is used if either value is present, otherwise API's built-in pair is used.
     */
    private fun initFragment() {
        val clientId = Prefs.getString(requireContext(), "client_id")
        val clientSecretKey = Prefs.getString(requireContext(), "client_secret")

        if (API.IS_DEMO) {
            if (isEmptyOrZero(clientId) && isEmptyOrZero(clientSecretKey)) {
                if (isAdded)
                    Handler(Looper.getMainLooper()).postDelayed({
                        // Checked again inside the delayed block, because the fragment may be
                        // detached during the three seconds and requireContext would then throw.
                        if (isAdded) {
                            startActivity(Intent(requireContext(), AuthActivity::class.java))
                            requireActivity().finish()
                        }
                    }, 3000)
            } else {
                startNormalApp(clientId, clientSecretKey)
            }

        } else {
            if (!isEmptyOrZero(clientId) || !isEmptyOrZero(clientSecretKey)) {
                startNormalApp(clientId, clientSecretKey)
            } else {
                startNormalApp(API.AMS_CLIENT_ID, API.AMS_CLIENT_SECRET)
            }
        }

    }

    private fun startNormalApp(clientId: String, clientSecretKey: String) {
        // The credentials handed in are copied into API so later requests use them.
        API.AMS_CLIENT_ID = clientId
        API.AMS_CLIENT_SECRET = clientSecretKey
        // The topic is the package name plus "-android", so a package x.y subscribes to
        // x.y-android. Any exception from subscribing is printed and ignored, so default data
        // still loads.
        if (API.isPushNotificationEnable() == 1) {
            try {
                val dataName = requireActivity().applicationContext.packageName + "-android"
                Firebase.messaging.subscribeToTopic(dataName)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        getDefaultData()
    }

    private fun getDefaultData() {
        if (Utils.isDeviceOnline(requireContext())) {
            viewModel.getDefaultDataV2("${ApiInventory.BASE_URL_V2}api/default")
            // The observer is registered after the request is started. A network failure falls
            // back to the v1 endpoint; any other failure shows an alert and the flow stops there.
            viewModel.defaultDataV2.observe(viewLifecycleOwner) {
                if (it != null) {
                    when (it) {
                        is Resource.Success -> {
                            onDefaultSuccess(it.value)
                        }

                        is Resource.Failure -> {
                            if (it.isNetworkError) {
                                getDefaultDataV1()
                            } else {
                                showAlertBox(
                                    this,
                                    getString(R.string.some_error_occured),
                                    requireActivity()
                                )
                            }
                        }
                    }
                }
            }
        } else {
            // When offline, the cached default data is used instead. runCatching turns any read
            // error into null, which onDefaultSuccess reports with a snackbar.
            onDefaultSuccess(runCatching { ApiData.getInstance().getDefaultData(requireContext()) }.getOrNull())
        }
    }

    private fun getDefaultDataV1() {
        if (Utils.isDeviceOnline(requireContext())) {
            // Unlike v2, the v1 path is joined with a leading slash. Every result other than
            // Success, failures included, shows the retry alert.
            viewModel.getDefaultDataV1("${ApiInventory.BASE_URL_V1}/api/wc/default")
            viewModel.defaultDataV1.observe(viewLifecycleOwner) {
                if (it != null) {
                    when (it) {
                        is Resource.Success -> {
                            onDefaultSuccess(it.value)
                        }

                        else -> {
                            showAlertBox(this, "Please try again later!", requireActivity())
                        }
                    }
                }
            }
        } else {
            onDefaultSuccess(runCatching { ApiData.getInstance().getDefaultData(requireContext()) }.getOrNull())
        }
    }

    /**
     * The data is saved as JSON and then parsed back, so the theme and endpoints are applied from
     * a fresh object, while showNextScreen receives the original one.
     */
    private fun onDefaultSuccess(data: DefaultData?) {
        if (data != null) {
            //save data in pref
            val dataJson = Gson().toJson(data)
            ApiData.getInstance().setDefaultData(requireContext(), dataJson)

            //update current settings
            val defaultData = Gson().fromJson(dataJson, DefaultData::class.java)
            ColorUtils.updateColorTheme(defaultData)
            setEndPoints(defaultData)
            showNextScreen(data)
        } else {
            showSnackBar(this, getString(R.string.some_error_occured))
        }
    }


    private fun setEndPoints(defaultData: DefaultData) {
        // Null base URLs keep the current values. The v2 flag is recomputed from api_v2_status on
        // every load.
        ApiInventory.IS_BASE_V2_ENABLED = isEnabled(defaultData.api_v2_status)
        ApiInventory.BASE_URL_V1 = defaultData.api_v1_baseurl ?: ApiInventory.BASE_URL_V1
        ApiInventory.BASE_URL_V2 = defaultData.api_v2_baseurl ?: ApiInventory.BASE_URL_V2
        // A missing api_version_info is replaced by a default instance and the cache is rewritten,
        // overwriting the JSON saved just before in onDefaultSuccess.
        if (defaultData.api_version_info == null) {
            defaultData.api_version_info = ApiVersionInfo()
        }

        ApiData.getInstance()
            .setDefaultData(requireContext(), Gson().toJson(defaultData))
    }

    /**
     * The multisite picker opens only when the feature status is 1, the multiSite preference
     * counts as not visited, connected stores exist and checkList finds no single store for the
     * device country. Every other case continues to the consent check. Exceptions are printed and
     * leave the user on the splash screen.
     */
    private fun showNextScreen(data: DefaultData) {
        try {

            val isMultiSiteEnable =
                data.theme?.subscription_add_ons?.multisite_support_feature?.status == 1
            val isMultiSiteVisited =
                isNotVisited(Prefs.getBoolean(requireContext(), "multiSite"))
            if (isMultiSiteEnable) {
                if (isMultiSiteVisited) {
                    val connectedStores = data.multisite_connected_stores
                    if (connectedStores.isNullOrEmpty()) {
                        skipMultiSite(data)
                    } else {
                        val clientId =
                            checkList(connectedStores.toMutableList(), getCurrentLocale())
                        if (clientId != null) {
                            skipMultiSite(data)
                        } else {
                            openMultisiteFragment()
                        }
                    }
                } else {
                    skipMultiSite(data)
                }
            } else {
                skipMultiSite(data)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun openMultisiteFragment() {
        val fragmentTransaction = requireActivity().supportFragmentManager.beginTransaction()
        val fragment = MultiSiteFragment()
        val args = Bundle()
        // fromStart tells MultiSiteFragment it was opened from the splash flow. Like the other
        // screens, it replaces the container and is added to the back stack.
        args.putBoolean("fromStart", true)
        fragment.arguments = args
        fragmentTransaction.replace(R.id.container, fragment)
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.commit()
    }


    private fun addNewFragment(fragment: Fragment) {
        val fragmentTransaction = requireActivity().supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.container, fragment)
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.commit()
    }

    private fun skipMultiSite(data: DefaultData) {
        // A missing consent feature, status or form_bool counts as disabled.
        val isConsentEnable =
            isEnabled(data.theme?.subscription_add_ons?.consent_form_feature?.status ?: 0)
        // Consent is shown only when both the feature status and form_bool are enabled and the
        // consentData preference counts as not visited; otherwise the flow goes on to the login
        // check.
        if (isConsentEnable && isEnabled(data.theme?.subscription_add_ons?.consent_form_feature?.data?.form_bool ?: 0)) {
            if (isNotVisited(Prefs.getBoolean(requireContext(), "consentData"))) {
                addNewFragment(ConsentFragment())
                return
            }
        }
        skipConsentScreen(data)
    }

    private fun skipConsentScreen(data: DefaultData) {
        val isLoginEnable =
            1 == data.theme?.app_settings?.general_settings?.is_login_first_screen
        if (isLoginEnable) {
            // A null store_authorization also passes this test, because only an explicit 0 skips
            // the login screen.
            if (isNotVisited(Prefs.getBoolean(requireContext(), "isLoggedIn")) && data.store_authorization != 0) {
                addNewFragment(LoginFragment())
                return
            }
        }
        openHomeScreen()
    }

    private fun openHomeScreen() {
        // Home opens after one second, and only if the fragment is still attached; the current
        // activity is finished so back does not return to the splash screen.
        Handler(Looper.getMainLooper()).postDelayed({
            if (isAdded) {
                requireActivity().startNewAndFinishCurrentActivity(HomeActivity::class.java)
            }
        }, 1000)
    }

    // Returns the client id only when exactly one store matches the given country code
    private fun checkList(
        resultList: MutableList<MultisiteConnectedStores>,
        iso: String
    ): String? {
        // Country codes are compared case-insensitively, and the last match's client id is kept.
        // For example, with stores US:a, us:b and DE:c, iso "US" counts 2 and returns null, while
        // "DE" counts 1 and returns c.
        var count = 0
        var clientId = ""
        for (s in resultList) {
            if (iso.equals(s.country_iso, true)) {
                clientId = s.client_id
                s.app_name
                count += 1
            }
        }
        if (count == 1) return clientId

        return null
    }

    private fun getCurrentLocale(): String {
        // Uses the country of the configuration's primary locale, which is compared with each
        // store's country_iso.
        return requireContext().resources.configuration.locale.country
    }

    /**
     * The repository wraps an ApiInterface service built by the base class's remote data source,
     * and the view model uses it for both default-data requests.
     */
    override fun getFragmentRepository() =
        SplashRepository(remoteDataSource.buildApi(ApiInterface::class.java))

    override fun getViewModel() = SplashViewModel::class.java

    override fun getFragmentBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentSplashBinding.inflate(inflater, container, false)

}
