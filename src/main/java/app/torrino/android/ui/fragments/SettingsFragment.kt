/*
 * Builds the app's settings screen: cached default data, saved preferences and the push flag
 * decide which rows the settings view shows, and the view's click callbacks open sub-screens or
 * start account deletion. onCreate registers the back handling. onViewCreated loads defaultData,
 * sets up each row, shows the empty image if needed, then observes userDelete. The delete dialog's
 * Yes button calls viewModel.deleteUser, and the observer handles the result by clearing login
 * preferences and notifying the shared view model. defaultData is assigned only in onViewCreated
 * and is read later by the click handlers and the dialog, so those rely on that assignment having
 * succeeded.
 */
package app.torrino.android.ui.fragments

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import app.torrino.android.R
import app.torrino.android.base.BaseFragment
import app.torrino.android.databinding.FragmentSettingsBinding
import app.torrino.android.network.API
import app.torrino.android.network.ApiData
import app.torrino.android.network.ApiInterface
import app.torrino.android.network.Resource
import app.torrino.android.network.models.defaultData.DefaultData
import app.torrino.android.repository.SettingsRepository
import app.torrino.android.ui.activities.HomeActivity
import app.torrino.android.ui.viewmodel.ProfileSharedViewModel
import app.torrino.android.ui.viewmodel.SettingsViewModel
import app.torrino.android.utililty.Prefs
import app.torrino.android.utililty.ViewUtils
import com.obvomex.baselibrary.settings.AMSSettingsListener
import com.obvomex.baselibrary.titlebar.AMSTitleBar
import es.dmoral.toasty.Toasty

/**
 * Implements AMSSettingsListener so the settings view can send row and title-bar clicks back here
 * once setSettingListener(this) has run.
 */
class SettingsFragment :
    BaseFragment<SettingsViewModel, FragmentSettingsBinding, SettingsRepository>(),
    AMSSettingsListener {
    /**
     * Set only from the "fromBottom" argument and read only in onViewCreated; it stays false when
     * that key is absent.
     */
    private var fromButton: Boolean = false
    /**
     * lateinit and assigned at the start of onViewCreated; reading it before that assignment
     * throws.
     */
    private lateinit var defaultData: DefaultData
    /**
     * Holds the dialog most recently built by showDeleteAccountPopup so the Cancel handler can
     * dismiss it; each new popup replaces it.
     */
    private lateinit var mDialog: AlertDialog
    /**
     * Activity-scoped, so other fragments in the same activity see the accountDeleted() call made
     * after a successful delete.
     */
    private val sharedViewModel: ProfileSharedViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing this as the lifecycle owner means the callback only intercepts back presses
        // while this fragment is started, and it is removed when the fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Inside HomeActivity the fragment is removed through removeSubFragment instead of
                // the back stack; any exception is only printed, and the back press is still
                // consumed.
                try {
                    /*the logic to handle back button*/
                    if (requireActivity() is HomeActivity) {
                        val homeActivity = requireActivity() as HomeActivity
                        homeActivity.removeSubFragment(this@SettingsFragment)
                    } else {
                        requireActivity().supportFragmentManager.popBackStack()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume so the switch reflects changes the user made in the system
        // notification page opened by openAppNotificationSettings.
        binding.amsSettingView.setNotificationSwitch(
            NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()
        )
    }

    private fun openAppNotificationSettings(context: Context) {
        val intent = Intent()
        // These strings are the values of Settings.ACTION_APP_NOTIFICATION_SETTINGS and
        // Settings.EXTRA_APP_PACKAGE, so the system opens this package's own notification page.
        intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
        intent.putExtra("android.provider.extra.APP_PACKAGE", context.packageName)
        context.startActivity(intent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        /*Initialization of view*/
        try {
            defaultData = ApiData.getInstance().getDefaultData(requireContext())

            try {
                val bundle = arguments
                /*set the left button in case of bottomm menu*/
                if (bundle != null) {
                    // The left button changes only when fromBottom is true; otherwise the title
                    // bar keeps its default. If the host is not a HomeActivity, the cast throws
                    // and the outer catch skips the postTitle handling too.
                    if (bundle.containsKey("fromBottom")) {
                        fromButton = bundle.getBoolean("fromBottom")
                        if (fromButton) {
                            if ((requireActivity() as HomeActivity).isMenuEnabled) {
                                binding.amsSettingView.setLeftButton(AMSTitleBar.LeftButtonType.MENU)
                            } else {
                                binding.amsSettingView.setLeftButton(AMSTitleBar.LeftButtonType.NONE)
                            }
                        }
                    }
                    try {
                        // An optional postTitle argument replaces the heading; a null value leaves
                        // it unchanged.
                        if (bundle.containsKey("postTitle")) {
                            bundle.getString("postTitle")?.let {
                                binding.amsSettingView.setTitleHeading(it)
                            }
                        }
                    } catch (ex:Exception) {
                        ex.printStackTrace()
                    }
                }
            } catch (e:Exception) {

            }

            // If loading defaultData throws, this line is skipped and the view never delivers
            // clicks to this fragment.
            binding.amsSettingView.setSettingListener(this)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        /*show the saved merged app name*/
        val mergeAppNameFromMenu =
            Prefs.getString(requireContext(), "MergeAppName")
        // A saved value of "0" is treated the same as no name.
        if (mergeAppNameFromMenu.isNotEmpty() && mergeAppNameFromMenu != "0") {
            binding.amsSettingView.setMergeAppName(mergeAppNameFromMenu)
        }
        val isPushEnable = API.isPushNotificationEnable()
        // Only a flag value of exactly 1 enables the push row; any other value disables it.
        if (isPushEnable == 1) {
            binding.amsSettingView.enableNotification(true)
        } else {
            binding.amsSettingView.enableNotification(false)
        }

        // The multisite row needs both the feature status set to 1 and a non-empty
        // connected-stores list.
        if (defaultData?.theme?.subscription_add_ons?.multisite_support_feature?.status == 1) {
            val multiSiteData =
                defaultData?.multisite_connected_stores
            if (!multiSiteData.isNullOrEmpty()) {
                val title = getString(R.string.site)
                binding.amsSettingView.enableMultisite(true, title)
            } else {
                binding.amsSettingView.enableMultisite(false)
            }

        } else {
            binding.amsSettingView.enableMultisite(false)
        }

        try {
            // When subscription_add_ons is null, neither enableChat nor enableLanguage is called,
            // so those rows keep the view's defaults.
            if (defaultData?.theme?.subscription_add_ons != null) {
                // Chat is enabled when at least one module has module_status 1. For example,
                // statuses [0, 1] give true, while [0, 0] or an empty list give false.
                if (defaultData?.theme?.subscription_add_ons?.customer_support_modules?.status == 1) {
                    var isChatValue = false
                    defaultData?.theme?.subscription_add_ons?.customer_support_modules?.data?.let {
                        if (it.size > 0) {
                            for (module in it) {
                                if (module.module_status == 1) {
                                    isChatValue = true
                                }
                            }
                        }
                    }
                    binding.amsSettingView.enableChat(isChatValue)
                } else {
                    binding.amsSettingView.enableChat(false)
                }
                // A missing language feature disables the row, as does any status other than 1.
                // With status 1, an empty saved language falls back to "English (UK)", which is
                // written to prefs so later reads get the same value.
                defaultData.theme?.subscription_add_ons?.language_support_feature?.let {
                    if (defaultData?.theme?.subscription_add_ons?.language_support_feature?.status == 1) {
                        /*Get the saved language*/
                        var langCode = Prefs.getString(
                            requireContext(), "language"
                        )
                        if (langCode.isEmpty()) {
                            langCode = "English (UK)"
                            Prefs.saveString(
                                requireContext(), "language", langCode
                            )
                        }
                        binding.amsSettingView.enableLanguage(true, langCode)
                    } else {
                        binding.amsSettingView.enableLanguage(false)
                    }
                } ?: run {
                    binding.amsSettingView.enableLanguage(false)
                }
            }
        } catch (ex:Exception) {
            ex.printStackTrace()
        }

        // The terms row is shown only when a URL exists; onTermsConditionsClicked depends on this
        // because it uses !! on that URL.
        if (defaultData.theme?.app_settings?.general_settings?.website_terms_conditions_page_url
                .isNullOrEmpty()
        ) {
            binding.amsSettingView.enableTerms(false)
        } else {
            binding.amsSettingView.enableTerms(true)
        }

        // The row is only ever enabled here; for logged-out users it keeps the view's default
        // state.
        if (Prefs.getBoolean(requireContext(), "isLoggedIn")) {
            binding.amsSettingView.enableDeleteAccount(true)
        }

        checkingVisibility()

        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed. Any
        // non-null result first hides the progress bar that the dialog's Yes button showed.
        viewModel.userDelete.observe(
            viewLifecycleOwner
        ) { response ->
            response?.let {
                ViewUtils.gone(binding.progressBar)
                when (it) {
                    is Resource.Success -> {
                        Prefs.saveBoolean(requireContext(), "isLoggedIn", false)
                        Prefs.remove(requireContext(), "login_data")
                        Prefs.remove(requireContext(), "user_profile_data")
                        sharedViewModel.accountDeleted()
                        binding.amsSettingView.enableDeleteAccount(false)
                    }
                    is Resource.Failure -> {
                        // When the message is null, toString() makes the toast read "null".
                        Toasty.error(requireContext(), it.errorBody?.message.toString()).show()
                    }
                    else -> {}
                }
            }
        }
    }

    private fun showDeleteAccountPopup() {
        val dialogBuilder = AlertDialog.Builder(requireContext())
        dialogBuilder.setMessage(getString(R.string._deletemessage))
        dialogBuilder.setPositiveButton(
            getString(R.string.yes)
        ) { _, _ ->
            /*Delete User account*/

            val loginData = ApiData.getInstance().getLoginData(requireContext())
            // Shown before the request starts; the userDelete observer hides it again whatever the
            // outcome.
            ViewUtils.show(binding.progressBar)
            // If the URL or user id is null, toString() sends the text "null" instead.
            val url =
                defaultData.api_version_info?.api_ams_wc_delete_user?.apiUrl.toString()
            val userId =
                ApiData.getInstance().getUserProfileData(requireContext())?.id.toString()
            // The header joins type and token with a space. For example, token_type "Bearer" and
            // access_token "abc" give "Bearer abc".
            val token =
                "${loginData?.token_type} ${loginData?.access_token}"
            viewModel.deleteUser(url, userId, token)
        }
        dialogBuilder.setNegativeButton(
            getString(R.string.cancel)
        ) { _, _ -> /*Dismiss*/
            mDialog.dismiss()
        }
        mDialog = dialogBuilder.create()
        mDialog.setCanceledOnTouchOutside(false)
        // The dialog cannot be cancelled by touching outside it or pressing back, so only Yes or
        // Cancel can close it.
        mDialog.setCancelable(false)
        mDialog.show()
        // getButton only returns the buttons after show(), which is why the colors are applied
        // after that call.
        mDialog.getButton(DialogInterface.BUTTON_POSITIVE)
            .setTextColor(
                ContextCompat.getColor(
                    requireContext(), R.color.red
                )
            )
        mDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
            .setTextColor(
                ContextCompat.getColor(
                    requireContext(), R.color.butBlue
                )
            )
    }

    /**
     * Shows the empty-state image only when push is 0, the three add-on statuses are exactly 0 and
     * there is no terms URL. A null status fails the == 0 test, so missing add-ons keep the image
     * hidden. It never hides the image again.
     */
    private fun checkingVisibility() {
        /*Check all disabled to show dummy image*/
        if (API.isPushNotificationEnable() == 0
            && defaultData?.theme?.subscription_add_ons?.multisite_support_feature?.status == 0
            && defaultData?.theme?.subscription_add_ons?.customer_support_modules?.status == 0
            && defaultData?.theme?.subscription_add_ons?.language_support_feature?.status == 0
            && defaultData?.theme?.app_settings?.general_settings?.website_terms_conditions_page_url.isNullOrEmpty()
        ) {
            ViewUtils.show(binding.imgEmptySettings)
        }
    }

    /*Terms and conditions website*/
    override fun onTermsConditionsClicked() {
        // The web screen receives the terms URL under the "url" key.
        val fragment = SimpleWebViewFragment()
        val bundle = Bundle()
        bundle.putString(
            "url",
            defaultData.theme?.app_settings?.general_settings?.website_terms_conditions_page_url!!
        )
        fragment.arguments = bundle
        addFragment(fragment)
    }

    /*Open the app's notification settings*/
    override fun onPushNotificationClicked() {
        val isPushEnable = API.isPushNotificationEnable()
        // Clicks do nothing unless the push flag is 1, matching how the row was enabled in
        // onViewCreated.
        if (isPushEnable == 1) {
            openAppNotificationSettings(requireContext())
        }
    }

    /*Open chat screen*/
    override fun onChatClicked() {
        addFragment(CustomChatFragment())
    }

    /*Delete account*/
    override fun onDeleteAccountClicked() {
        showDeleteAccountPopup()
    }

    /*Open languages list*/
    override fun onLanguageClicked() {
        addFragment(LanguageFragment())
    }


    /*Changes according to the left button visibility*/
    override fun onLeftButtonClicked(leftButton: AMSTitleBar.LeftButtonType) {
        // The base class decides what the current left button type does.
        leftButtonHandle(leftButton, this)
    }

    /*Open multisites screen*/
    override fun onMultiSiteClicked() {
        val fragment = MultiSiteFragment()
        val bundle = Bundle()
        // Both flags are false, marking this as opened from settings rather than from the bottom
        // menu or app start.
        bundle.putBoolean("fromBottom", false)
        bundle.putBoolean("fromStart", false)
        fragment.arguments = bundle
        addFragment(fragment)
    }

    /*ViewModel class used for the current fragment*/
    override fun getViewModel() = SettingsViewModel::class.java

    /*Inflate view with viewbinding*/
    override fun getFragmentBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSettingsBinding =
        FragmentSettingsBinding.inflate(inflater, container, false)

    /*Notify about the repository used for the current fragment*/
    override fun getFragmentRepository(): SettingsRepository {
        // The repository wraps the ApiInterface built by the base class's remoteDataSource; the
        // base class uses it to create SettingsViewModel.
        return SettingsRepository(
            remoteDataSource.buildApi(
                ApiInterface::class.java
            )
        )
    }

}
