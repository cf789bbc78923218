/*
 * Builds the account screen: a greeting, an email line and a set of account rows (profile,
 * password, settings, login, logout) whose visibility follows the login state. On view creation it
 * reads cached default data, login data, profile data and the login flag, renders them, and asks
 * the view model for a fresh profile when login data is present. Observers on an activity-scoped
 * shared view model pick up login, profile-update and account-deletion events from other screens,
 * re-read the cache and re-render. Fields must be filled before setUserDetails and
 * handleViewsVisibility run, since both only read them.
 */
package app.torrino.android.ui.fragments

import android.app.AlertDialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import app.torrino.android.R
import app.torrino.android.base.BaseFragment
import app.torrino.android.databinding.FragmentProfileBinding
import app.torrino.android.network.API
import app.torrino.android.network.ApiData
import app.torrino.android.network.ApiInterface
import app.torrino.android.network.Resource
import app.torrino.android.network.models.defaultData.DefaultData
import app.torrino.android.network.models.login.LoginData
import app.torrino.android.network.models.userProfile.UserProfileData
import app.torrino.android.repository.ProfileRepository
import app.torrino.android.ui.activities.HomeActivity
import app.torrino.android.ui.viewmodel.ProfileSharedViewModel
import app.torrino.android.ui.viewmodel.ProfileViewModel
import app.torrino.android.utililty.ColorUtils
import app.torrino.android.utililty.Prefs
import app.torrino.android.utililty.Utils
import app.torrino.android.utililty.ViewUtils
import com.obvomex.baselibrary.titlebar.AMSTitleBar
import com.obvomex.baselibrary.titlebar.AMSTitleBarListener

class ProfileFragment :
    BaseFragment<ProfileViewModel, FragmentProfileBinding, ProfileRepository>(),
    AMSTitleBarListener, View.OnClickListener {
    /**
     * Assigned in onViewCreated; getUserProfile and onClick read it, so they work only after that
     * point.
     */
    private lateinit var defaultData: DefaultData
    /**
     * Assigned only in showLogoutPopup, before either button lambda can run, so those lambdas can
     * dismiss it.
     */
    private lateinit var mDialog: AlertDialog
    /**
     * Scoped to the activity, so events raised by the login, edit-profile or delete-account
     * screens reach this fragment.
     */
    private val sharedViewModel: ProfileSharedViewModel by activityViewModels()
    private var userProfileData: UserProfileData? = null
    /**
     * Chooses both the greeting text and which rows are visible.
     */
    private var isLoggedIn = false
    /**
     * When null, getUserProfile sends no request.
     */
    private var loginData: LoginData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as the lifecycle owner, so the dispatcher calls it only
        // while the fragment is started and drops it when the fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    try {
                        // Inside HomeActivity the fragment is removed through the activity's own
                        // method; elsewhere the activity back stack is popped. Any exception, such
                        // as a detached fragment, is only printed.
                        if (requireActivity() is HomeActivity) {
                            val activity: HomeActivity = requireActivity() as HomeActivity
                            activity.removeSubFragment(this@ProfileFragment)
                        } else {
                            requireActivity().supportFragmentManager.popBackStack()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            },
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        defaultData = ApiData.getInstance().getDefaultData(requireContext())
        binding.amsTitleBar.setTitleBarHeading(getString(R.string.myAccount))
        binding.amsTitleBar.setTitleBarListener(this)
        try {
            // With no arguments the left button is not set here. With "fromBottom" true the button
            // is MENU or NONE depending on the activity's isMenuEnabled; with it false the button
            // is left as is. Without the key it is BACK. Any exception, including a failed
            // HomeActivity cast, is ignored.
            if (arguments != null) {
                val b: Bundle = requireArguments()
                if (b.containsKey("fromBottom")) {
                    val fromBottom = b.getBoolean("fromBottom")
                    if (fromBottom) {
                        val activity: HomeActivity = requireActivity() as HomeActivity
                        if (activity.isMenuEnabled) {
                            binding.amsTitleBar.setLeftButton(AMSTitleBar.LeftButtonType.MENU)
                        } else {
                            binding.amsTitleBar.setLeftButton(AMSTitleBar.LeftButtonType.NONE)
                        }
                    }
                } else {
                    binding.amsTitleBar.setLeftButton(AMSTitleBar.LeftButtonType.BACK)
                }
                // Overrides the "myAccount" heading only when a non-empty title is passed.
                if (b.containsKey("postTitle")) {
                    val postTitle = b.getString("postTitle", "")
                    if (postTitle.isNotEmpty()) {
                        binding.amsTitleBar.setTitleBarHeading(postTitle)
                    }
                }
            }
        } catch (e: Exception) {
        }
        binding.amsComposeView.createBackgroundColor(ColorUtils.getTitleBarColor()!!)

        binding.amsTitleBar.apply {
            setTitleBackgroundColor(ColorUtils.getCustomColorString("#FFFFFF", "0"))
            setViewBackgroundColor("#FFFFFF", 0.0f)
        }
        binding.tvVersionName.text = "version ${API.APP_CODE_VERSION}"
        // Login flag, login data and profile come from local storage first, so the screen renders
        // before any network reply.
        isLoggedIn = Prefs.getBoolean(requireContext(), "isLoggedIn")
        loginData = ApiData.getInstance().getLoginData(requireContext())
        userProfileData = ApiData.getInstance().getUserProfileData(requireContext())
        setUserDetails()
        // The first entry of the header secondary color list tints the username and email. Nothing
        // changes when the list is null or empty; Color.parseColor throws on a malformed hex
        // string.
        if (!defaultData.theme?.base_style?.header_secondary_color_object?.app_data?.colors.isNullOrEmpty()) {
            val primaryColor: Int =
                Color.parseColor(defaultData.theme?.base_style?.header_secondary_color_object?.app_data?.colors!![0].hex.toString())
            binding.tvEmail.setTextColor(primaryColor)
            binding.tvUsername.setTextColor(primaryColor)
        }
        handleViewsVisibility()
        // The reply is delivered through the userProfile observer set up in registerReceivers.
        getUserProfile()
        // A single listener for every row; onClick tells them apart by view id.
        Utils.setOnClickListener(
            this@ProfileFragment,
            binding.clProfile,
            binding.clPassword,
            binding.clSettings,
            binding.clLogin,
            binding.clLogout,
        )
        registerReceivers()
    }

    override fun onLeftButtonClick(leftButton: AMSTitleBar.LeftButtonType) {
        super.leftButtonHandle(leftButton, this@ProfileFragment)
    }

    override fun getFragmentBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentProfileBinding =
        FragmentProfileBinding.inflate(inflater, container, false)

    /**
     * The repository wraps an ApiInterface built by the base class's remote data source.
     */
    override fun getFragmentRepository(): ProfileRepository {
        val api: ApiInterface = remoteDataSource.buildApi(ApiInterface::class.java)
        return ProfileRepository(api)
    }

    /**
     * Each observer is bound to viewLifecycleOwner, so it stops with the view and is set up again
     * on every onViewCreated.
     */
    private fun registerReceivers() {
        // After login, the cached profile is re-read and the logged-in rows are shown.
        sharedViewModel.loginAction.observe(viewLifecycleOwner) {
            userProfileData = ApiData.getInstance().getUserProfileData(requireContext())
            isLoggedIn = true
            handleViewsVisibility()
            setUserDetails()
        }
        sharedViewModel.profileUpdated.observe(viewLifecycleOwner) {
            userProfileData = ApiData.getInstance().getUserProfileData(requireContext())
            setUserDetails()
        }
        // Success replaces the profile and redraws the greeting; failure is ignored, so the cached
        // profile stays on screen.
        viewModel.userProfile.observe(viewLifecycleOwner) {
            it?.let {
                when (it) {
                    is Resource.Success -> {
                        userProfileData = it.value
                        setUserDetails()
                    }
                    is Resource.Failure -> {}
                }
            }
        }
        // Repeats the onViewCreated load from storage, including a new profile request if login
        // data is still cached.
        sharedViewModel.deleteAccount.observe(viewLifecycleOwner) {
            isLoggedIn = Prefs.getBoolean(requireContext(), "isLoggedIn")
            loginData = ApiData.getInstance().getLoginData(requireContext())
            userProfileData = ApiData.getInstance().getUserProfileData(requireContext())
            setUserDetails()
            handleViewsVisibility()
            getUserProfile()
        }
    }

    /**
     * Each row is paired with a view named vw… that is shown or hidden along with it. Settings is
     * shown in both states; login is shown only when logged out, and profile, password and logout
     * only when logged in.
     */
    private fun handleViewsVisibility() {
        if (isLoggedIn) {
            ViewUtils.show(binding.clProfile)
            ViewUtils.show(binding.vwProfile)

            ViewUtils.show(binding.clLogout)
            ViewUtils.show(binding.vwLogout)

            ViewUtils.show(binding.clSettings)
            ViewUtils.show(binding.vwSettings)

            ViewUtils.show(binding.clPassword)
            ViewUtils.show(binding.vwPassword)

            ViewUtils.gone(binding.clLogin)
            ViewUtils.gone(binding.vwLogin)
        } else {
            ViewUtils.show(binding.clLogin)
            ViewUtils.show(binding.vwLogin)

            ViewUtils.show(binding.clSettings)
            ViewUtils.show(binding.vwSettings)

            ViewUtils.gone(binding.clProfile)
            ViewUtils.gone(binding.vwProfile)

            ViewUtils.gone(binding.clLogout)
            ViewUtils.gone(binding.vwLogout)

            ViewUtils.gone(binding.clPassword)
            ViewUtils.gone(binding.vwPassword)
        }
    }

    /**
     * Example: first_name "Ann" and an empty last_name give hi + " Ann!". When both names are
     * empty, name is used, or hi + " !" when name is null. Logged in with a null profile leaves
     * the current text untouched.
     */
    private fun setUserDetails() {
        if (isLoggedIn) {
            if (userProfileData != null) {
                var text = getString(R.string.hi)
                if (userProfileData?.first_name.isNullOrEmpty() &&
                    userProfileData?.last_name.isNullOrEmpty()
                ) {
                    text += " " + (userProfileData?.name ?: "") + "!"
                    binding.tvUsername.text = text
                } else {
                    if (!userProfileData?.first_name.isNullOrEmpty()) text += " " + userProfileData?.first_name
                    if (!userProfileData?.last_name.isNullOrEmpty()) text += " " + userProfileData?.last_name
                    text += "!"
                    binding.tvUsername.text = text
                }
                binding.tvEmail.text = userProfileData?.email
            }
        } else {
            binding.tvUsername.text = getString(R.string.hi_text)
            binding.tvEmail.text = ""
        }
    }

    /**
     * The authorization value is token_type, a space, then access_token; for example "Bearer" and
     * "abc" give "Bearer abc".
     */
    private fun getUserProfile() {
        if (loginData == null) return
        viewModel.getUserProfile(
            defaultData.api_version_info?.api_ams_wc_get_user_profile?.apiUrl!!,
            loginData?.token_type + " " + loginData?.access_token,
        )
    }

    override fun getViewModel(): Class<ProfileViewModel> {
        return ProfileViewModel::class.java
    }

    /**
     * A null view is ignored.
     */
    override fun onClick(v: View?) {
        if (v != null) {
            when (v.id) {
                binding.clProfile.id -> {
                    // Passes the current names and email to the edit screen; null names become
                    // empty strings, while email may be null.
                    var b = Bundle()
                    b.putString("first_name", userProfileData?.first_name ?: "")
                    b.putString("last_name", userProfileData?.last_name ?: "")
                    b.putString("email", userProfileData?.email)
                    val editProfileFragment = EditProfileFragment()
                    editProfileFragment.arguments = b
                    (requireActivity() as HomeActivity).addFragment(editProfileFragment)
                }
                binding.clPassword.id -> {
                    (requireActivity() as HomeActivity).addFragment(ChangePasswordFragment())
                }
                binding.clLogin.id -> {
                    // Login opens only when store_authorization is non-zero. The shared view model
                    // is notified before the login fragment is added.
                    if (defaultData.store_authorization != 0) {
                        sharedViewModel.openLoginScreen()
                        (requireActivity() as HomeActivity).addFragment(LoginFragment())
                    }
                }
                binding.clLogout.id -> showLogoutPopup()
                binding.clSettings.id -> {
                    (requireActivity() as HomeActivity).addFragment(SettingsFragment())
                }
            }
        }
    }

    /**
     * The dialog can't be dismissed by tapping outside or pressing back, so one of its buttons
     * must be chosen. Yes clears the stored login flag, login data and profile, resets the
     * greeting and switches the rows to the logged-out set.
     */
    private fun showLogoutPopup() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
        builder.setMessage(getString(R.string.want_to_logout))
        builder.setPositiveButton(getString(R.string.yes)) { dialog, which ->
            Prefs.saveBoolean(requireContext(), "isLoggedIn", false)
            Prefs.remove(requireContext(), "login_data")
            Prefs.remove(requireContext(), "user_profile_data")
            binding.tvUsername.text = getString(R.string.hi_text)
            binding.tvEmail.text = ""
            isLoggedIn = false
            handleViewsVisibility()
            mDialog.dismiss()
        }
        builder.setNegativeButton(getString(R.string.cancel)) { dialog, which -> mDialog.dismiss() }
        mDialog = builder.create()
        mDialog.setCanceledOnTouchOutside(false)
        mDialog.setCancelable(false)
        mDialog.show()
        // AlertDialog creates its buttons only in show(), so the coloring has to follow the show
        // call above.
        mDialog.getButton(AlertDialog.BUTTON_POSITIVE)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.red))
        mDialog.getButton(AlertDialog.BUTTON_NEGATIVE)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.butBlue))
    }
}
