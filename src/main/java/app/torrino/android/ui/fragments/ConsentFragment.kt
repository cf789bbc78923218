/*
 * Shows a consent screen over the main activity and styles it from the cached app configuration
 * held in DefaultData. onViewCreated loads that configuration first and only then registers the
 * fragment as the consent view's listener. A null or empty consent_form_layout selects the old
 * styling, built from the login/signup screen colours and background. Any other value selects the
 * new styling, built from the consent form's own colours, background and text alignment. Accepting
 * stores a consent flag and opens either LoginFragment or HomeActivity, while closing the screen
 * or pressing back calls finishAffinity.
 */
package app.torrino.android.ui.fragments

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import app.torrino.android.R
import app.torrino.android.base.BaseFragment
import app.torrino.android.databinding.FragmentConsentBinding
import app.torrino.android.network.ApiData
import app.torrino.android.network.ApiInterface
import app.torrino.android.network.models.defaultData.DefaultData
import app.torrino.android.repository.SplashRepository
import app.torrino.android.ui.activities.HomeActivity
import app.torrino.android.ui.activities.MainActivity
import app.torrino.android.ui.viewmodel.SplashViewModel
import app.torrino.android.utililty.ColorUtils
import app.torrino.android.utililty.Prefs
import app.torrino.android.utililty.ViewUtils
import coil.Coil
import coil.request.ImageRequest
import com.obvomex.baselibrary.consentview.AMSConsent
import com.obvomex.baselibrary.consentview.AMSConsentViewListener
import com.obvomex.baselibrary.model.AMSColorModel

class ConsentFragment : BaseFragment<SplashViewModel, FragmentConsentBinding, SplashRepository>(),
    AMSConsentViewListener {
    /**
     * Assigned in onViewCreated before the consent listener is registered, so the accept callback
     * can read it; reading it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var defaultData: DefaultData

    override fun getViewModel(): Class<SplashViewModel> = SplashViewModel::class.java

    /**
     * A new repository and API instance are built on every call.
     */
    override fun getFragmentRepository(): SplashRepository {
        return SplashRepository(remoteDataSource.buildApi(ApiInterface::class.java))
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is bound to this fragment's lifecycle, so it only handles back presses
        // while the fragment is at least STARTED; once it is replaced onto the back stack, back
        // pops to it instead.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                try {
                    // requireActivity throws IllegalStateException when the fragment is detached,
                    // which is caught and printed here.
                    requireActivity().finishAffinity()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This fragment must be hosted by MainActivity, since the cast throws ClassCastException
        // otherwise.
        ViewUtils.gone((activity as MainActivity).mImagesGroup)
        defaultData = ApiData.getInstance().getDefaultData(requireContext())
        binding.consentView.setConsentListener(this)

        // The choice rests only on whether the layout is empty, so a non-empty value that the when
        // below does not match still takes the new-colour path.
        if (defaultData.theme?.subscription_add_ons?.consent_form_feature?.data?.consent_form_layout.isNullOrEmpty()) {
            /*---------------Old Coloring---------------*/
            setOldColors()
            if (!defaultData.theme?.loginSignupScreen?.login_screen_bg_image.isNullOrEmpty()) {
                // The URL is built as aws_url/user_id/app_id/ followed by the background directory
                // and then the image name, with no slash between those two. For example "A", 5, 7,
                // "bg/" and "i.png" give "A/5/7/bg/i.png". The !! operators throw
                // NullPointerException if aws_directory or loginBackground is missing.
                val url =
                    defaultData.aws_url + "/" + defaultData.theme?.loginSignupScreen?.user_id + "/" + defaultData.theme?.loginSignupScreen?.app_id + "/" + defaultData.aws_directory!!.loginRegister?.loginBackground!!.background + defaultData.theme?.loginSignupScreen?.login_screen_bg_image

                ViewUtils.printLog(this, url)
                // Coil loads the image asynchronously into ivBackground, so the view shows without
                // it until the load finishes.
                Coil.imageLoader(binding.ivBackground.context).enqueue(
                    ImageRequest.Builder(binding.ivBackground.context).data(url).target(binding.ivBackground).build()
                )
            }

            // Only the first colour entry is used, for both the overlay tint and its alpha; without
            // its hex there is no tint. A null alpha makes the overlay fully transparent.
            if (!defaultData.theme?.loginSignupScreen?.opacity_color_object?.app_data?.colors?.firstOrNull()?.hex.isNullOrEmpty()) {
                ViewUtils.show(binding.rlBackgroundOpacity)
                // The check above ensures colors has a first entry with a non-empty hex.
                // Color.parseColor still throws IllegalArgumentException if that hex is not a
                // valid colour string.
                binding.rlBackgroundOpacity.setBackgroundColor(
                    Color.parseColor(
                        defaultData.theme?.loginSignupScreen?.opacity_color_object?.app_data?.colors!![0].hex ?: ""
                    )
                )
                binding.rlBackgroundOpacity.alpha =
                    defaultData.theme?.loginSignupScreen?.opacity_color_object?.app_data?.colors!![0].alpha ?: 0.0f
            }
        } else {
            /*---------------New Coloring---------------*/
            setNewColors()

            if (!defaultData.theme?.subscription_add_ons?.consent_form_feature?.data?.consent_form_bg_image.isNullOrEmpty()) {
                // Unlike the old path, this uses the top-level user_id and app_id and the consent
                // background directory. A null in any of these is inserted as the text "null", as
                // Kotlin string concatenation does.
                val url =
                    defaultData.aws_url + "/" + defaultData.user_id + "/" + defaultData.app_id + "/" + defaultData.aws_directory?.consent?.background + defaultData.theme?.subscription_add_ons?.consent_form_feature?.data?.consent_form_bg_image

                ViewUtils.printLog(this, url)
                Coil.imageLoader(binding.ivBackground.context).enqueue(
                    ImageRequest.Builder(binding.ivBackground.context).data(url).target(binding.ivBackground).build()
                )
            }

            // "down" and "bottom" both map to BOTTOM. Any other value leaves the view's own
            // default alignment.
            when (defaultData.theme?.subscription_add_ons?.consent_form_feature?.data?.consent_form_layout) {
                "up" -> binding.consentView.setConsentTextAlignment(AMSConsent.consentTextAlign.TOP)
                "center" -> binding.consentView.setConsentTextAlignment(AMSConsent.consentTextAlign.CENTER)
                "down", "bottom" -> binding.consentView.setConsentTextAlignment(AMSConsent.consentTextAlign.BOTTOM)
            }
        }
    }

    override fun getFragmentBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentConsentBinding {
        // attachToParent is false because the FragmentManager attaches the fragment's view itself.
        return FragmentConsentBinding.inflate(inflater, container, false)
    }

    override fun onAcceptBtnClick() {
        // The consent flag is saved before either navigation branch, so it is stored whichever
        // screen follows.
        Prefs.saveBoolean(requireContext(), "consentData", true)
        // Login opens only when login-first is enabled, the user is not marked logged in and
        // store_authorization is non-zero; otherwise HomeActivity starts. The !! throws
        // NullPointerException if any link of the is_login_first_screen chain is null.
        if (defaultData.theme?.app_settings?.general_settings?.is_login_first_screen?.toInt()?.let {
                ViewUtils.isEnabled(
                    it
                )
            }!! && ViewUtils.isNotVisited(Prefs.getBoolean(requireContext(), "isLoggedIn")) && defaultData.store_authorization != 0) {
            val fragmentManager = requireActivity().supportFragmentManager
            val transaction = fragmentManager.beginTransaction()
            // The login screen replaces this fragment in R.id.container. Adding the transaction to
            // the back stack lets back return to the consent screen.
            transaction.replace(R.id.container, LoginFragment())
            transaction.addToBackStack(null)
            transaction.commit()
        } else {
            ViewUtils.startNewActivity(requireActivity(), HomeActivity::class.java)
        }
    }

    override fun onCloseBtnClick() {
        // Closing the screen ends the app the same way the back callback does.
        requireActivity().finishAffinity()
    }

    /*---------------Old Coloring---------------*/
    private fun setOldColors() {
        // Without a text colour object, the plain hex string is used, falling back to "#000000".
        // The same colour then styles both the heading and the description.
        val textColor: AMSColorModel = if (defaultData.theme?.loginSignupScreen?.login_signup_screen_text_color_object?.app_data == null) {
            ColorUtils.getCustomColorString(
                defaultData.theme?.loginSignupScreen?.login_signup_screen_text_color ?: "#000000", "1"
            )
        } else {
            defaultData.theme?.loginSignupScreen?.login_signup_screen_text_color_object?.app_data?.let {
                ColorUtils.getCustomBackgroundColor(
                    it
                )
            }!!
        }

        // form_description and form_title are both required on either styling path, since the !!
        // throws NullPointerException when they are absent.
        defaultData.theme?.subscription_add_ons?.consent_form_feature?.data?.form_description!!.let {
            binding.consentView.setConsentText(
                it, textColor
            )
        }
        defaultData.theme?.subscription_add_ons?.consent_form_feature?.data?.form_title!!.let {
            binding.consentView.setHeadingText(
                it, textColor
            )
        }

        val btnTxtColor = ColorUtils.getCustomBackgroundColor(defaultData.theme?.loginSignupScreen?.login_screen_button_text_color_object?.app_data)
        binding.consentView.setAcceptButtonText(
            defaultData.theme?.subscription_add_ons?.consent_form_feature?.data?.consent_form_accept_button_text.toString(), btnTxtColor
        )

        val btnBgColor = ColorUtils.getCustomBackgroundColor(defaultData.theme?.loginSignupScreen?.login_screen_button_color_object?.app_data)

        binding.consentView.setAcceptButtonBackground(btnBgColor, 2.0f)

        // The close button background is the secondary colour with its first entry's alpha forced
        // to 0.1. An empty or null colour list is left unchanged.
        val closeBtnColor = ColorUtils.getCustomBackgroundColor(defaultData.theme?.loginSignupScreen?.login_screen_secondary_color_object?.app_data)
        closeBtnColor.colorList?.let { if (it.isNotEmpty()) it[0].alpha = 0.1f }

        // The close button is styled only when a text colour can be derived from the secondary
        // colour object.
        val closeBtnTxtColor = ColorUtils.getCustomTextColor(defaultData.theme?.loginSignupScreen?.login_screen_secondary_color_object?.app_data)
        if (closeBtnTxtColor != null) {
            binding.consentView.setCloseButtonText(
                defaultData.theme?.subscription_add_ons?.consent_form_feature?.data?.consent_form_close_button_text.toString(), closeBtnTxtColor, closeBtnColor
            )
        }
    }

    /*---------------New Coloring---------------*/
    private fun setNewColors() {
        // Each colour here is null when its colour object or app_data is missing. The calls below
        // then either fall back to the view's default-colour overloads or skip styling.
        val primaryTextColor =
            defaultData.theme?.subscription_add_ons?.consent_form_feature?.data?.consent_form_primary_text_colour_object?.app_data?.let {
                ColorUtils.getCustomTextColor(
                    it
                )
            }
        val secondaryTextColor =
            defaultData.theme?.subscription_add_ons?.consent_form_feature?.data?.consent_form_secondary_text_colour_object?.app_data?.let {
                ColorUtils.getCustomTextColor(
                    it
                )
            }

        // This must be computed before closeBtnColor. Building closeBtnColor sets alpha 0.1 on the
        // same app_data, and computing it first keeps the accept button at the original alpha.
        val btnColor =
            defaultData.theme?.subscription_add_ons?.consent_form_feature?.data?.consent_form_button_colour_object?.app_data?.let {
                ColorUtils.getCustomBackgroundColor(
                    it
                )
            }

        // Close button background: the button colour at 10% opacity
        val closeBtnColor =
            defaultData.theme?.subscription_add_ons?.consent_form_feature?.data?.consent_form_button_colour_object?.app_data?.let {
                // This assignment writes into the colour object held by defaultData itself, so any
                // later read of this app_data in the fragment sees the 0.1 alpha.
                if (!it.colors.isNullOrEmpty()) it.colors!![0].alpha = 0.1f
                ColorUtils.getCustomBackgroundColor(it)
            }

        val btnTxtColor =
            defaultData.theme?.subscription_add_ons?.consent_form_feature?.data?.consent_form_button_text_colour_object?.app_data?.let {
                ColorUtils.getCustomBackgroundColor(it)
            }

        // The description uses the secondary text colour when it is present, and the view's
        // default colour otherwise.
        if (secondaryTextColor != null) binding.consentView.setConsentText(
            defaultData.theme?.subscription_add_ons?.consent_form_feature?.data?.form_description!!, secondaryTextColor
        ) else binding.consentView.setConsentText(
            defaultData.theme?.subscription_add_ons?.consent_form_feature?.data?.form_description!!
        )
        // The title uses the primary text colour, with the same fallback to the overload that
        // takes no colour.
        if (primaryTextColor == null) binding.consentView.setHeadingText(
            defaultData.theme?.subscription_add_ons?.consent_form_feature?.data?.form_title!!
        ) else binding.consentView.setHeadingText(
            defaultData.theme?.subscription_add_ons?.consent_form_feature?.data?.form_title!!, primaryTextColor
        )

        // The accept button's text and background are each set only when their colour exists.
        // Otherwise the view keeps its own styling.
        if (btnTxtColor != null) {
            binding.consentView.setAcceptButtonText(
                defaultData.theme?.subscription_add_ons?.consent_form_feature?.data?.consent_form_accept_button_text.toString(), btnTxtColor
            )
        }

        if (btnColor != null) {
            binding.consentView.setAcceptButtonBackground(btnColor, 2.0f)
        }

        // The close button needs both colours, and its text reuses the secondary text colour
        // rather than a dedicated close-button colour.
        if (secondaryTextColor != null && closeBtnColor != null) {
            binding.consentView.setCloseButtonText(
                defaultData.theme?.subscription_add_ons?.consent_form_feature?.data?.consent_form_close_button_text.toString(), secondaryTextColor, closeBtnColor
            )
        }
    }
}
