/*
 * Lets a signed-in user change their password: the old, new and confirm fields are checked
 * locally, then sent through ProfileViewModel with the stored login token, and the outcome is
 * shown as a toast. onViewCreated loads the stored default and login data that
 * performChangePassword later needs, wires the title bar and Save button, and starts observing
 * changePasswordData. That LiveData drives the result: success leaves the screen through the title
 * bar's back handling, and failure keeps the form open.
 */
package app.torrino.android.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import app.torrino.android.R
import app.torrino.android.base.BaseFragment
import app.torrino.android.databinding.FragmentChangePasswordBinding
import app.torrino.android.network.ApiData
import app.torrino.android.network.ApiInterface
import app.torrino.android.network.Resource
import app.torrino.android.network.models.defaultData.DefaultData
import app.torrino.android.network.models.login.LoginData
import app.torrino.android.repository.ProfileRepository
import app.torrino.android.ui.activities.HomeActivity
import app.torrino.android.ui.viewmodel.ProfileViewModel
import app.torrino.android.utililty.ViewUtils
import com.obvomex.baselibrary.titlebar.AMSTitleBar
import com.obvomex.baselibrary.titlebar.AMSTitleBarListener
import es.dmoral.toasty.Toasty

class ChangePasswordFragment : BaseFragment<ProfileViewModel, FragmentChangePasswordBinding, ProfileRepository>(), AMSTitleBarListener {

    private var loginData: LoginData? = null
    private lateinit var defaultData: DefaultData

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is bound to this fragment's lifecycle and enabled from the start, so it
        // takes system back presses while the fragment is active. Inside HomeActivity it asks the
        // activity to remove this sub-fragment; elsewhere it pops the activity's back stack, and
        // any exception is only printed.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                try {
                    if(requireActivity() is HomeActivity){
                        (requireActivity() as HomeActivity).removeSubFragment(this@ChangePasswordFragment)
                    } else{
                        requireActivity().supportFragmentManager.popBackStack()
                    }
                }catch (e: Exception){
                    e.printStackTrace()
                }
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // defaultData is lateinit, so it must be set here before Save can reach
        // performChangePassword; loginData may be null, in which case a valid form sends nothing.
        defaultData = ApiData.getInstance().getDefaultData(requireContext())
        loginData = ApiData.getInstance().getLoginData(requireContext())

        binding.amsTitleBar.setTitleBarHeading(getString(R.string.change_password))
        binding.amsTitleBar.setTitleBarListener(this)
        binding.amsTitleBar.setLeftButton(AMSTitleBar.LeftButtonType.BACK)

        binding.btnSave.setOnClickListener {

            // Errors from an earlier attempt are cleared first, so only the field failing this
            // check shows a message.
            clearErrors()

            if (isValid()) {
                performChangePassword()
            }

        }


        observePasswordChange()
    }


    private fun clearErrors() {
        binding.tilOldPassword.error = ""
        binding.tilNewPassword.error = ""
        binding.tilConfirmPassword.error = ""
    }

    private fun observePasswordChange() {

        // Bound to viewLifecycleOwner so the observer goes away with the view. Null results are
        // skipped, and the progress bar is hidden for every non-null result, including kinds other
        // than Success and Failure.
        viewModel.changePasswordData.observe(viewLifecycleOwner) { result ->


            result?.let {
                ViewUtils.gone(binding.progressBar)
                when (result) {
                    is Resource.Success -> {
                        Toasty.success(requireContext(), getString(R.string.password_change_success_message), Toasty.LENGTH_SHORT).show()
                        // Success reuses the same back handling as the title bar's left button.
                        leftButtonHandle(AMSTitleBar.LeftButtonType.BACK, this)

                    }

                    is Resource.Failure -> {
                        Toasty.error(requireContext(), result.errorBody?.message.toString(), Toasty.LENGTH_SHORT).show()

                    }
                }
            }
        }

    }

    /**
     * Checks run in order and stop at the first failure, so at most one field shows an error. With
     * new "abc" and confirm "abd" the mismatch error is shown; with both "abc" the length error is
     * shown instead, 8 being the minimum.
     */
    private fun isValid(): Boolean {
        when {
            binding.etOldPassword.text.toString().isEmpty() -> {
                binding.tilOldPassword.error = getString(R.string.enteroldPass)
                return false
            }

            binding.etNewPassword.text.toString().isEmpty() -> {
                binding.tilNewPassword.error = getString(R.string.enter_your_password)
                return false
            }

            binding.etConfirmPassword.text.toString().isEmpty() -> {
                binding.tilConfirmPassword.error = getString(R.string.re_enter_password)
                return false
            }

            binding.etNewPassword.text.toString() != binding.etConfirmPassword.text.toString() -> {
                binding.tilConfirmPassword.error = getString(R.string.did_not_match)
                return false
            }

            binding.etNewPassword.text.toString().length < 8 -> {
                binding.tilNewPassword.error =
                    requireContext().getString(R.string.invalid_password_length, 8)
                return false
            }
        }
        return true
    }

    private fun performChangePassword() {
        // Without stored login data nothing is sent, and the progress bar is never shown.
        loginData?.let { loginData ->
            ViewUtils.show(binding.progressBar)
            // Token type and access token joined by a space, e.g. "Bearer" and "xyz" give "Bearer
            // xyz".
            val accessToken = "${loginData.token_type} ${loginData.access_token}"
            val body = HashMap<String, String>().apply {
                put("old_password", binding.etOldPassword.text.toString())
                put("new_password", binding.etNewPassword.text.toString())
                put("confirm_password", binding.etConfirmPassword.text.toString())
            }
            // The endpoint URL comes from the default data; the !! throws if any link of that
            // chain is null.
            viewModel.changePassword(
                defaultData.api_version_info?.api_ams_wc_post_user_profile_change_password?.apiUrl!!, accessToken, body
            )

        }
    }

    override fun onLeftButtonClick(leftButton: AMSTitleBar.LeftButtonType) {
        leftButtonHandle(leftButton, this)
    }

    override fun getFragmentBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentChangePasswordBinding.inflate(inflater, container, false)

    override fun getViewModel() = ProfileViewModel::class.java

    override fun getFragmentRepository(): ProfileRepository {
        // Builds the repository on an ApiInterface created by remoteDataSource.
        return ProfileRepository(remoteDataSource.buildApi(ApiInterface::class.java))
    }

}
