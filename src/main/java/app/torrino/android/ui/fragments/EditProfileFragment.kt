/*
 * Lets a user edit their first and last name in fields prefilled from the fragment arguments. Save
 * clears old field errors, checks that both names are filled, then posts them through
 * ProfileViewModel. The request uses the endpoint URL from stored default data and an auth header
 * built from stored login data. The result comes back through editProfileData: on success the
 * returned profile is cached as JSON, the activity-scoped shared view model is notified and the
 * fragment is removed; on failure an error toast is shown.
 */
package app.torrino.android.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import app.torrino.android.R
import app.torrino.android.base.BaseFragment
import app.torrino.android.databinding.FragmentEditProfileBinding
import app.torrino.android.network.ApiData
import app.torrino.android.network.ApiInterface
import app.torrino.android.network.Resource
import app.torrino.android.network.models.defaultData.DefaultData
import app.torrino.android.network.models.login.LoginData
import app.torrino.android.repository.ProfileRepository
import app.torrino.android.ui.activities.HomeActivity
import app.torrino.android.ui.viewmodel.ProfileSharedViewModel
import app.torrino.android.ui.viewmodel.ProfileViewModel
import app.torrino.android.utililty.ViewUtils
import com.obvomex.baselibrary.titlebar.AMSTitleBar.LeftButtonType
import com.obvomex.baselibrary.titlebar.AMSTitleBarListener
import com.google.gson.Gson
import es.dmoral.toasty.Toasty

class EditProfileFragment : BaseFragment<ProfileViewModel, FragmentEditProfileBinding, ProfileRepository>(),
    AMSTitleBarListener {

    /**
     * Scoped to the activity, so other fragments in the same activity share this instance and can
     * react to profileUpdated after this fragment is removed.
     */
    private val sharedViewModel by activityViewModels<ProfileSharedViewModel>()
    /**
     * Set in onViewCreated and read by performEditProfile, which runs only from the save button
     * created after that point.
     */
    private lateinit var defaultData: DefaultData
    /**
     * When no login is stored this stays null, and save sends no request.
     */
    private var loginData: LoginData? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Missing arguments fall back to empty strings, so the fields start blank. Email is shown
        // but never sent.
        val firstName =  arguments?.getString("first_name") ?: ""
        val lastName =  arguments?.getString("last_name") ?: ""
        val email =  arguments?.getString("email", "") ?: ""

        defaultData = ApiData.getInstance().getDefaultData(requireContext())
        loginData = ApiData.getInstance().getLoginData(requireContext())

        binding.run {
            amsTitleBar.setTitleBarHeading(getString(R.string.my_profle))
            amsTitleBar.setTitleBarListener(this@EditProfileFragment)
            amsTitleBar.setLeftButton(LeftButtonType.BACK)

            btnSave.setOnClickListener {
                clearErrors()
                if (isValid())
                    performEditProfile()
            }

            etFirstName.setText(firstName)
            etLastName.setText(lastName)
            etEmail.setText(email)
        }

            // Bound to viewLifecycleOwner so the observer stops when the view is destroyed. Any
            // non-null value first hides the progress bar.
            viewModel.editProfileData.observe(viewLifecycleOwner) {
                it?.let {
                    binding.apply {
                        ViewUtils.gone(progressBar)
                        when (it) {
                            is Resource.Success<*> -> {
                                Toasty.success(requireContext(), getString(R.string.profile_update_success), Toast.LENGTH_LONG).show()
                                // The profile is cached before the shared model is notified, so
                                // listeners that read stored data see the new names.
                                ApiData.getInstance().setUserProfileData(
                                    context = requireContext(),
                                    json = Gson().toJson(it.value)
                                )
                                sharedViewModel.profileUpdated()
                                (requireActivity() as HomeActivity).removeSubFragment(this@EditProfileFragment)
                            }

                            is Resource.Failure -> {
                                // A null errorBody or message is shown as the text "null".
                                Toasty.error(requireContext(), it.errorBody?.message.toString(), Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                }
            }
    }

    // Sends the edited first and last name to the user profile endpoint
    private fun performEditProfile() {
        ViewUtils.show(binding.progressBar)
        loginData?.let {
            // The !! throws if the default data has no URL for this endpoint.
            val url = defaultData.api_version_info?.api_ams_wc_get_user_profile?.apiUrl!!
            // Token type and token are joined with one space, e.g. "Bearer" and "abc" give "Bearer
            // abc".
            val authHeader =  it.token_type + " " + it.access_token
            val body = HashMap<String, String>().apply {
                this["first_name"] = binding.etFirstName.text.toString()
                this["last_name"] = binding.etLastName.text.toString()
            }
            viewModel.editProfile(url, authHeader, body)
        }
    }

    private fun isValid(): Boolean {
        binding.run {
            // Returns at the first empty field, so at most one error shows per attempt. Text made
            // only of spaces passes this check.
            if (etFirstName.text.isNullOrEmpty()) {
                tilFirstName.error = getString(R.string.first_name)
                return false
            }
            if (etLastName.text.isNullOrEmpty()) {
                tilLastName.error = getString(R.string.last_name)
                return false
            }
        }
        return true
    }

    private fun clearErrors() {
        // Runs before isValid, so an error from an earlier attempt disappears once that field is
        // filled.
        binding.tilFirstName.error = ""
        binding.tilLastName.error = ""
    }

    override fun getFragmentBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentEditProfileBinding =
        FragmentEditProfileBinding.inflate(inflater, container, false)

    /**
     * Builds the repository over the API interface created by remoteDataSource.
     */
    override fun getFragmentRepository(): ProfileRepository =
        ProfileRepository(remoteDataSource.buildApi(ApiInterface::class.java))

    override fun getViewModel(): Class<ProfileViewModel> = ProfileViewModel::class.java

    override fun onLeftButtonClick(leftButton: LeftButtonType) {
        // Back-button handling is passed to leftButtonHandle with this fragment.
        leftButtonHandle(leftButton, this)
    }
}
