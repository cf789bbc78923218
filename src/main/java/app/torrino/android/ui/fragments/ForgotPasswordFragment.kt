/*
 * Shows a forgot-password screen that reads the app's default config, loads a themed background
 * image and styles the form from theme colors. onViewCreated must assign defaultData first,
 * because the layout, colors and request URL are all read from it. The theme's layout string picks
 * where the form sits and also which color scheme applies: setOldColors when it is missing or
 * empty, setNewColors otherwise. On Continue, the email is checked and sent through the view
 * model, whose LiveData result hides the progress bar and shows a success or error toast.
 */
package app.torrino.android.ui.fragments

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.Toast
import app.torrino.android.R
import app.torrino.android.base.BaseFragment
import app.torrino.android.databinding.FragmentForgotPasswordBinding
import app.torrino.android.network.ApiData
import app.torrino.android.network.ApiInterface
import app.torrino.android.network.Resource
import app.torrino.android.network.models.defaultData.DefaultData
import app.torrino.android.network.models.forgotPassword.ForgotPasswordData
import app.torrino.android.repository.ForgotPasswordRepository
import app.torrino.android.ui.activities.HomeActivity
import app.torrino.android.ui.viewmodel.ForgotPasswordViewModel
import app.torrino.android.utililty.ColorUtils
import app.torrino.android.utililty.Utils
import app.torrino.android.utililty.ViewUtils
import coil.Coil
import coil.request.ImageRequest
import es.dmoral.toasty.Toasty

class ForgotPasswordFragment : BaseFragment<ForgotPasswordViewModel,FragmentForgotPasswordBinding,ForgotPasswordRepository>()
{
    /**
     * Assigned at the start of onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var defaultData: DefaultData
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        defaultData = ApiData.getInstance().getDefaultData(requireContext())
        registerObservers()
        // The parts are joined as aws_url/user_id/app_id/ followed by the background folder and
        // the image name with no slash between them, so with parts A, 5, 9, bg/ and a.png the
        // result is A/5/9/bg/a.png. Any null part is written as the text "null".
        var url = "${defaultData.aws_url}/" + "${defaultData.user_id}/" + "${defaultData.app_id}/" + "${defaultData.aws_directory?.loginRegister?.loginBackground?.background}"+ "${defaultData.theme?.loginSignupScreen?.login_screen_bg_image}"
        ViewUtils.printLog(this@ForgotPasswordFragment, url)
        // Coil loads the image asynchronously and sets it on ivBackground when done, so
        // onViewCreated does not wait for it.
        Coil.imageLoader(binding.ivBackground.context).enqueue(ImageRequest.Builder(binding.ivBackground.context).data(url).target(binding.ivBackground).build())

        binding.btnContinue.createButtonView(getString(R.string.continue_))
        val layout = defaultData.theme?.loginSignupScreen?.login_screen_layout
        // The same value drives both the position and the color scheme, so an empty layout always
        // gets the centered form with the old colors.
        if (layout.isNullOrEmpty()) {
            setLayoutPosition("")
            setOldColors()
        }
        else {
            setLayoutPosition(layout)
            setNewColors()
        }

        // Inside HomeActivity the fragment is removed through that activity's own sub-fragment
        // handling; in any other host the activity's back stack is popped.
        binding.cvCancel.setOnClickListener {
            if (requireActivity() is HomeActivity)
            {
                (requireActivity() as HomeActivity).removeSubFragment(this)
            }
            else {
                requireActivity().supportFragmentManager.popBackStack()
            }
        }
    }

    private fun registerObservers() {
        binding.btnContinue.setOnClickListener{
            ViewUtils.hideKeyboard(this)
            // The empty check runs before the format check, so an empty field shows only the
            // empty-email error. The request is sent only when both checks pass.
            if (binding.etEmail.text.toString().isEmpty()) {
                binding.tilEmail.error = getString(R.string._email_empty)
            }
            else if(!Utils.isValidEmail(binding.etEmail.text.toString())) {
                binding.tilEmail.error = getString(R.string._valid_email)
            }
            else {
                performAction()
            }
        }
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed rather
        // than the fragment. Any non-null resource hides the progress bar before its type is
        // checked.
        viewModel.forgotPasswordData.observe(viewLifecycleOwner, {
            it?.let { resource ->
                ViewUtils.gone(binding.progressBar1)
                when(resource) {
                    is Resource.Success -> {
                        Toasty.success(requireContext(), resource.value.message).show()
                    }
                    is Resource.Failure -> {
                        Toasty.error(requireContext(), resource.errorBody?.message.toString(), Toast.LENGTH_SHORT).show()
                    }
                }
            }
        })
    }

    private fun performAction() {
        ViewUtils.hideKeyboard(this)
        binding.apply {
            // The progress bar stays visible until the observer in registerObservers receives a
            // result.
            ViewUtils.show(progressBar1)
            val url = defaultData.api_version_info?.api_ams_wc_post_send_password_reset_link?.apiUrl
            // The !! throws NullPointerException if the config has no reset-link API URL.
            viewModel.forgotPassword(url!!, etEmail.text.toString())
        }
    }

    ////// Set Layout /////////

    private fun setLayoutPosition(layout: String) {
        // MATCH_PARENT width and WRAP_CONTENT height. Each branch adds one positioning rule to
        // these params before assigning them to rlMainContainer.
        val params = RelativeLayout.LayoutParams( RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        // "bottom" pins the form to the bottom with a bottom margin from 50F, and "up" places it
        // under the cancel card with a top margin from 36F. Any other value, including the empty
        // string passed for a missing layout, centers it.
        when(layout){
            "bottom" -> {
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                params.setMargins(0, 0, 0, Utils.convertPxToDp(requireContext(), 50F))
                binding.rlMainContainer.layoutParams = params
            }
            "up" -> {
                params.addRule(RelativeLayout.BELOW, binding.cvCancel.id);
                params.setMargins(0, Utils.convertPxToDp(requireContext(), 36F), 0, 0)
                binding.rlMainContainer.layoutParams = params
            }
            else -> {
                params.addRule(RelativeLayout.CENTER_IN_PARENT);
                binding.rlMainContainer.layoutParams = params
            }
        }
    }

    /**
     * Old scheme: the first entry of each color list is used. Each block applies its colors only
     * when its data is present.
     */
    private fun setOldColors() {
        defaultData.theme?.loginSignupScreen?.opacity_color_object?.app_data?.colors?.let{
            if (it.isNotEmpty()) {
                ViewUtils.show(binding.rlBackgroundOpacity)
                binding.rlBackgroundOpacity.setBackgroundColor(Color.parseColor(it[0].hex ?: ""))
                // A missing alpha falls back to 0F, which leaves the overlay fully transparent.
                binding.rlBackgroundOpacity.alpha = it[0].alpha ?: 0F
            }
        }

        defaultData.theme?.loginSignupScreen?.login_signup_screen_text_color_object?.app_data?.colors?.let {
            if (it.isNotEmpty()) {
                binding.tvForgotLabel.setTextColor(Color.parseColor(it[0].hex.toString()))
            }
        }

        defaultData.theme?.loginSignupScreen?.login_screen_secondary_color_object?.app_data?.colors?.get(0)?.hex?.let { hex ->
            if (hex.isNotEmpty()) {
                binding.tilEmail.defaultHintTextColor = ColorStateList.valueOf(Color.parseColor(hex))
                binding.etEmail.setHintTextColor(Color.parseColor(hex))
                binding.tilEmail.boxStrokeColor = Color.parseColor(hex)
                // Inserting 4D after '#' turns a six-digit color into ARGB with alpha 0x4D. For
                // example, #FF0000 becomes #4DFF0000, which is about 30% opaque.
                binding.cvCancel.setCardBackgroundColor(ColorStateList.valueOf(Color.parseColor(hex.replace("#","#4D"))))
                binding.etEmail.backgroundTintList = ColorStateList.valueOf(Color.parseColor(hex))
            }
        }

        defaultData.theme?.loginSignupScreen?.login_screen_primary_color_object?.app_data?.colors?.get(0)?.hex?.let { hex ->
            if (hex.isNotEmpty()) {
                binding.etEmail.setTextColor(Color.parseColor(hex))
                binding.tvForgotMessage.setTextColor(Color.parseColor(hex))
            }
        }

        // Reapplies the same secondary color to the input tint and also tints the cancel icon,
        // which the block above does not do.
        defaultData.theme?.loginSignupScreen?.login_screen_secondary_color_object?.app_data?.colors.let {
            if (!it.isNullOrEmpty()) {
                val secondaryHex = it[0].hex!!
                binding.etEmail.backgroundTintList = ColorStateList.valueOf(Color.parseColor(secondaryHex))
                binding.ivCancel.imageTintList = ColorStateList.valueOf(Color.parseColor(secondaryHex))
            }
        }

        val bgColorObj = defaultData.theme?.loginSignupScreen?.login_screen_button_color_object
        val colorObj = defaultData.theme?.loginSignupScreen?.login_screen_button_text_color_object
        // The button text color has no guard; !! throws if the button text color list or its hex
        // is missing.
        binding.btnContinue.setTextColor(Color.parseColor(colorObj?.app_data?.colors?.get(0)?.hex!!))
        binding.btnContinue.setButtonBackgroundColor(ColorUtils.getCustomBackgroundColor(bgColorObj?.app_data), 5F)
    }

    /**
     * New scheme: colors come from the secondary_text and primary_text objects instead of the
     * secondary and primary color objects, and the primary text color goes to the label and the
     * input text.
     */
    private fun setNewColors() {
        defaultData.theme?.loginSignupScreen?.let {
            // Unlike the old scheme, the text color is set inside the let, so it is skipped when
            // loginSignupScreen is null.
            binding.btnContinue.setTextColor(Color.parseColor(it.login_screen_button_text_color_object?.app_data?.colors?.get(0)?.hex!!))
            if (!it.login_screen_button_color_object?.app_data?.colors.isNullOrEmpty()) {
                binding.btnContinue.backgroundTintList = ColorStateList.valueOf(Color.parseColor(it.login_screen_button_color_object?.app_data?.colors?.get(0)?.hex!!))
                // The stored alpha is a 0–1 fraction scaled to the drawable's 0–255 range. For
                // example, 0.5 × 255 = 127.5, which truncates to 127.
                binding.btnContinue.background?.alpha = (it.login_screen_button_color_object?.app_data?.colors?.get(0)?.alpha.toString().toFloat() * 255).toInt()
            }
            // Runs whether or not the color list above was empty, after any tint and alpha have
            // been set.
            binding.btnContinue.setButtonBackgroundColor(ColorUtils.getCustomBackgroundColor(it.login_screen_button_color_object?.app_data), 5F)


            it.login_screen_secondary_text_color_object?.app_data?.colors?.get(0)?.hex?.let { hex ->
                if (hex.isNotEmpty()) {
                    binding.tvForgotMessage.setTextColor(Color.parseColor(hex))
                    binding.tilEmail.defaultHintTextColor = ColorStateList.valueOf(Color.parseColor(hex))
                    binding.tilEmail.setBoxStrokeColorStateList(ColorStateList.valueOf(Color.parseColor(hex)))
                    binding.etEmail.setHintTextColor(Color.parseColor(hex))
                    // Same 4D alpha prefix as the old scheme, giving the cancel card a translucent
                    // version of the text color.
                    binding.cvCancel.setCardBackgroundColor(ColorStateList.valueOf(Color.parseColor(hex.replace("#","#4D"))))
                    binding.etEmail.backgroundTintList = ColorStateList.valueOf(Color.parseColor(hex))
                }
            }

            it.login_screen_primary_text_color_object?.app_data?.colors?.get(0)?.hex?.let {hex ->
                if (hex.isNotEmpty()) {
                    binding.tvForgotLabel.setTextColor(Color.parseColor(hex))
                    binding.etEmail.setTextColor(Color.parseColor(hex))
                }
            }
        }
    }

    /**
     * The binding is not attached to the container; the fragment framework attaches the returned
     * root view itself.
     */
    override fun getFragmentBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentForgotPasswordBinding.inflate(inflater, container, false)

    /**
     * Builds the repository on an ApiInterface created by the base class's remoteDataSource.
     */
    override fun getFragmentRepository()=ForgotPasswordRepository(remoteDataSource.buildApi(
        ApiInterface::class.java))

    /**
     * Returns the view model class for the base class to instantiate.
     */
    override fun getViewModel(): Class<ForgotPasswordViewModel> {
        return ForgotPasswordViewModel::class.java
    }

}
