/*
 * Drives a two-step login screen: Continue first checks the typed email with the server, then
 * shows a password field, and the same button either registers a new user or signs in, depending
 * on whether the server reported an existing login. Google sign-in skips the email step and sends
 * the same login request with a Google token instead of a password. Each successful sign-in runs a
 * fixed chain through the view model's live data: login or register result, then auth cookies,
 * then the user profile. Each result is stored through ApiData on success before the next request,
 * and a signed-in user leaves the screen only once the profile result arrives. The look, layout,
 * social buttons and terms text all come from the DefaultData theme read in onViewCreated, with
 * one of two colouring schemes chosen by whether a layout position is configured.
 */
package app.torrino.android.ui.fragments

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels

import app.torrino.android.R
import app.torrino.android.base.BaseFragment
import app.torrino.android.databinding.FragmentLoginBinding
import app.torrino.android.network.ApiData
import app.torrino.android.network.ApiInterface
import app.torrino.android.network.Resource
import app.torrino.android.network.models.defaultData.DefaultData
import app.torrino.android.network.models.defaultData.GeneralSettings
import app.torrino.android.network.models.defaultData.Login_signup_screen_text_color_object
import app.torrino.android.network.models.login.LoginData
import app.torrino.android.repository.LoginRepository
import app.torrino.android.ui.activities.HomeActivity
import app.torrino.android.ui.activities.MainActivity
import app.torrino.android.ui.viewmodel.LoginViewModel
import app.torrino.android.ui.viewmodel.ProfileSharedViewModel
import app.torrino.android.utililty.ColorUtils
import app.torrino.android.utililty.Keys
import app.torrino.android.utililty.Prefs
import app.torrino.android.utililty.Utils
import app.torrino.android.utililty.ViewUtils

import coil.load

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.gson.Gson

import es.dmoral.toasty.Toasty

import java.util.HashMap

/**
 * Base class supplies viewModel, binding and remoteDataSource; the three overrides at the end tell
 * it which binding, repository and view model class to build.
 */
class LoginFragment : BaseFragment<LoginViewModel, FragmentLoginBinding, LoginRepository>() {
    /**
     * Scoped to the activity, so it is shared with the profile screen that opened this one; it
     * carries the isFromProfile flag in and the login-success signal out.
     */
    private val sharedViewModel: ProfileSharedViewModel by activityViewModels()
    /**
     * Mirrors the shared view model's value; decides whether cancel and a finished login close
     * this sub-fragment or start HomeActivity.
     */
    private var isFromProfile: Boolean = false
    /**
     * Set only by a successful register or login result; the cookie and profile requests read its
     * token fields, so they must not run before it is assigned.
     */
    private lateinit var loginData: LoginData
    /**
     * Built on each Google button tap; null until the first tap.
     */
    private var mGoogleSignInClient: GoogleSignInClient? = null
    /**
     * True when the verify step found no existing login, so the password typed next registers a
     * new account instead of signing in.
     */
    private var isNewAccount: Boolean = false
    /**
     * Set by showTnc from whether a terms URL is configured; setLayoutPosition reads it to pick
     * between anchoring above the terms text and aligning to the parent bottom.
     */
    private var isTncEnabled: Boolean = false
    /**
     * Marks that the email step has passed; while false, Continue verifies the email, and once
     * true it submits the password.
     */
    private var isAccountVerified: Boolean = false
    /**
     * Assigned in onViewCreated; every other method reads theme, URLs and API paths from it and
     * must run after that point.
     */
    private lateinit var defaultData: DefaultData

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tied to this fragment's lifecycle and enabled from the start, so while the fragment is
        // alive it handles back presses in place of the default behaviour.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                try {
                    // Inside HomeActivity this screen is a sub-fragment and is only removed;
                    // elsewhere back leaves the app.
                    if (requireActivity() is HomeActivity) {
                        (requireActivity() as HomeActivity).removeSubFragment(this@LoginFragment)
                    } else {
                        // Finishes this activity and every activity below it in the same task.
                        requireActivity().finishAffinity()
                    }
                } catch (e: Exception) {
                    // Any failure here, such as the fragment no longer being attached, is only
                    // logged and the back press is consumed.
                    e.printStackTrace()
                }
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The images group belongs to MainActivity's own layout and is hidden so it does not show
        // around this screen.
        if (requireActivity() is MainActivity) {
            ViewUtils.gone((activity as MainActivity).mImagesGroup)
        }
        // Observed against the view's lifecycle, so the flag is refreshed each time the view is
        // recreated.
        sharedViewModel.isFromProfile.observe(viewLifecycleOwner) { isFromProfile = it }
        // Read before anything else in this method, since the background, layout, colours and
        // click handlers below all depend on it.
        defaultData = ApiData.getInstance().getDefaultData(requireContext())
        binding.btnContinue.createButtonView(getString(R.string.continue_))

        // The background URL is built only when an image name is set; otherwise the layout's own
        // background stays.
        val backgroundImage = defaultData.theme?.loginSignupScreen?.login_screen_bg_image
        if (!backgroundImage.isNullOrEmpty()) {
            // fall back to the app's user id when the screen has none
            val userId = defaultData.theme?.loginSignupScreen?.user_id.let { if (it == null || it == 0) defaultData.user_id else it }
            // Joined as aws_url/userId/app_id/<background directory><image>; the image name is
            // appended with no separator, so the directory value supplies any trailing slash.
            val backgroundUrl =
                defaultData.aws_url + "/" + userId + "/" + defaultData.app_id + "/" + defaultData.aws_directory?.loginRegister?.loginBackground?.background + backgroundImage
            ViewUtils.printLog(this, backgroundUrl)
            binding.ivBackground.load(backgroundUrl)
        }

        // An empty or missing position selects the older scheme (logo, welcome text, opacity
        // overlay); any set value selects the newer scheme, which hides those.
        val layoutPosition = defaultData.theme?.loginSignupScreen?.login_screen_layout
        if (layoutPosition.isNullOrEmpty()) {
            // Passing an empty string falls into setLayoutPosition's default branch, which centres
            // the form.
            setLayoutPosition("")
            setOldColors()
        } else {
            setLayoutPosition(layoutPosition)
            setNewColors()
        }

        // general_settings must be present; the non-null assertion throws if the theme lacks it.
        // The second argument is true when no layout position is configured, which forces the
        // email group to show.
        setSocialButtonVisibility(defaultData.theme?.app_settings?.general_settings!!, layoutPosition.isNullOrEmpty())

        // A missing shape becomes the string "null", which matches no case in setSocialIconShape,
        // so the social buttons keep their layout defaults.
        setSocialIconShape(defaultData.theme?.loginSignupScreen?.login_screen_social_icons_shape.toString())

        val isGoogle = defaultData.theme?.app_settings?.general_settings?.social_login_google_allowed_bool

        // The forgot-password screen is opened over this one and added to the back stack, so back
        // returns here with the typed email kept.
        binding.tvForgot.setOnClickListener {
            ViewUtils.hideKeyboard(this)
            val forgotPasswordFragment = ForgotPasswordFragment()
            // HomeActivity has its own sub-fragment handling through addFragment; other hosts get
            // a plain transaction into their container.
            if (requireActivity() is HomeActivity) {
                addFragment(forgotPasswordFragment)
            } else {
                val fm = requireActivity().supportFragmentManager
                val ft = fm.beginTransaction()
                ft.add(R.id.container, forgotPasswordFragment)
                ft.addToBackStack(null)
                ft.commit()
            }
        }

        // Only a configured guest-browsing flag changes the cancel button; without one it keeps
        // its layout visibility.
        defaultData.theme?.app_settings?.general_settings?.guest_browsing_allowed_bool?.let {
            if (ViewUtils.isEnabled(it)) {
                ViewUtils.show(binding.cvCancel)
            } else {
                ViewUtils.gone(binding.cvCancel)
            }
        }
        binding.cvCancel.setOnClickListener {
            // When opened from the profile screen, cancel removes this sub-fragment and assumes
            // the host is HomeActivity; otherwise it starts HomeActivity as a guest.
            if (isFromProfile) {
                (requireActivity() as HomeActivity).removeSubFragment(this)
            } else {
                ViewUtils.startNewActivity(requireActivity(), HomeActivity::class.java)
            }
        }
        // The email field's end icon returns to the first step: the password row and forgot link
        // hide, the email becomes editable again, and the next Continue verifies afresh.
        binding.tilEmail.setEndIconOnClickListener {
            ViewUtils.gone(binding.tilPassword)
            ViewUtils.gone(binding.tvForgot)
            isAccountVerified = false
            ViewUtils.enable(binding.etEmail)
            ViewUtils.showKeyboard(requireActivity())
        }

        // Checks run in order and stop at the first failure: empty email, malformed email, then,
        // once verified, empty password. Only after those does Continue register or log in, and
        // before verification it always verifies.
        binding.btnContinue.setOnClickListener {
            ViewUtils.hideKeyboard(this)
            // Clears both fields' errors so a message from an earlier attempt does not stay beside
            // a field that is now valid.
            clearErrors()
            if (binding.etEmail.text.toString().isEmpty()) {
                binding.tilEmail.error = getString(R.string._email_empty)
            } else if (!Utils.isValidEmail(binding.etEmail.text.toString())) {
                binding.tilEmail.error = getString(R.string._valid_email)
            } else if (isAccountVerified) {
                if (binding.etPassword.text.toString().isEmpty()) {
                    binding.tilPassword.error = getString(R.string.empty_password)
                } else if (isNewAccount) {
                    registerNewUser()
                } else {
                    performLoginAction()
                }
            } else {
                verifyEmail()
            }
        }

        // Google's own sign-in screen is started; its result comes back in onActivityResult.
        binding.mcvGoogle.setOnClickListener {
            // The ID token is requested for the configured web client ID so that
            // handleSignInResult can pass it to the server as social_access_token.
            val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id)).requestEmail().build()
            mGoogleSignInClient = GoogleSignIn.getClient(requireActivity(), options)
            startActivityForResult(mGoogleSignInClient!!.signInIntent, Keys.Codes.GOOGLE_LOGIN)
        }

        registerObservers()
    }

    /**
     * Both the terms and privacy links in showTnc open this same page; the non-null assertion
     * assumes showTnc only made them clickable when the URL was set.
     */
    private fun openTnc() {
        val fragment = SimpleWebViewFragment()
        val bundle = Bundle()
        // The web view fragment reads its address from the "url" argument.
        bundle.putString("url", defaultData.theme?.app_settings?.general_settings?.website_terms_conditions_page_url!!)
        fragment.arguments = bundle
        if (requireActivity() is HomeActivity) {
            addFragment(fragment)
        } else {
            val fm = requireActivity().supportFragmentManager
            val ft = fm.beginTransaction()
            ft.add(R.id.container, fragment)
            ft.addToBackStack(null)
            ft.commit()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the Google sign-in request is answered here; any other code is ignored.
        if (requestCode == Keys.Codes.GOOGLE_LOGIN) {
            // A cancelled or failed sign-in still produces a task; its failure appears as the
            // ApiException thrown when the result is read in handleSignInResult.
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleSignInResult(task)
        }
    }

    /**
     * A Google account is turned into the same login request as email login, with login_type "2",
     * an empty password and the account's ID token and ID; its response is handled by the
     * userLogin observer like any other login.
     */
    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            // Throws ApiException when sign-in did not succeed, which skips the request and only
            // logs the status code.
            val account = completedTask.getResult(ApiException::class.java)
            ViewUtils.show(binding.progressBar)
            val googleBody = HashMap<String, String>()
            // Missing email, token or ID are sent as empty strings, because the body map holds
            // only non-null strings.
            googleBody["username"] = account.email ?: ""
            googleBody["password"] = ""
            googleBody["login_type"] = "2"
            googleBody["social_access_token"] = account.idToken ?: ""
            googleBody["social_id"] = account.id ?: ""
            // The progress bar shown above stays up until the login observer's failure branch or
            // the profile observer hides it.
            viewModel.performLogin(defaultData.api_version_info?.api_ams_wc_login?.apiUrl!!, googleBody)
        } catch (e: ApiException) {
            e.printStackTrace()
            ViewUtils.printLog(this, "signInResult:failed code=" + e.statusCode)
        }

    }

    private fun registerObservers() {
        // A Success disables the email field and marks the account as verified; a failure leaves
        // the first step as it was, so Continue verifies again.
        viewModel.verifyUser.observe(viewLifecycleOwner, { response ->
            response?.let {
                // Hidden for both outcomes, since verifyEmail showed it before the request.
                ViewUtils.gone(binding.progressBar)
                when (it) {
                    is Resource.Success -> {
                        ViewUtils.disable(binding.etEmail)
                        isAccountVerified = true
                        // No user_login in the reply means the email has no account yet, so the
                        // password typed next registers it; any value means an existing account
                        // that signs in.
                        if (it.value.user_login.isNullOrEmpty()) {
                            binding.tilPassword.hint = getString(R.string.enternewPass)
                            isNewAccount = true
                            ViewUtils.gone(binding.tvForgot)
                            // Terms text appears only for new accounts, since it frames the next
                            // step as account creation.
                            showTnc()
                        } else {
                            binding.tilPassword.hint = getString(R.string.password)
                            isNewAccount = false
                            ViewUtils.show(binding.tvForgot)
                        }
                        ViewUtils.show(binding.tilPassword)
                    }
                    is Resource.Failure -> {
                        Toasty.error(
                            requireContext(),
                            it.errorBody?.message ?: getString(R.string.some_error_occured),
                            Toasty.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        })
        // Register and login share the same success path: store the login data, flag the user as
        // logged in, and go on to the auth cookie request, which needs the token from loginData.
        viewModel.registerUser.observe(viewLifecycleOwner, { response ->
            response?.let {
                when (it) {
                    is Resource.Success -> {
                        // Assigned before getUserAuthCookies, which reads token_type and
                        // access_token from it.
                        loginData = it.value
                        // The flag and serialised login data are stored before any later request,
                        // so they persist even if the cookie or profile step fails.
                        Prefs.saveBoolean(requireContext(), "isLoggedIn", true)
                        ApiData.getInstance().setLoginData(requireContext(), Gson().toJson(loginData))
                        getUserAuthCookies()
                    }

                    is Resource.Failure -> {
                        Toasty.error(
                            requireContext(),
                            it.errorBody?.message ?: getString(R.string.some_error_occured),
                            Toasty.LENGTH_SHORT
                        ).show()
                        // Hidden only on failure; on success the progress bar stays up through the
                        // cookie and profile requests.
                        ViewUtils.gone(binding.progressBar)
                    }
                }
            }
        })
        viewModel.userLogin.observe(viewLifecycleOwner, { response ->
            response?.let {
                when (it) {
                    is Resource.Success -> {
                        loginData = it.value
                        Prefs.saveBoolean(requireContext(), "isLoggedIn", true)
                        ApiData.getInstance().setLoginData(requireContext(), Gson().toJson(loginData))
                        getUserAuthCookies()
                    }

                    is Resource.Failure -> {
                        Toasty.error(
                            requireContext(),
                            it.errorBody?.message ?: getString(R.string.some_error_occured),
                            Toasty.LENGTH_SHORT
                        ).show()
                        ViewUtils.gone(binding.progressBar)
                    }
                }
            }
        })
        // Cookies are stored only on success, but the profile request runs for any result, so a
        // cookie failure does not stop the login.
        viewModel.authCookies.observe(viewLifecycleOwner, { response ->
            response?.let {
                when (it) {
                    is Resource.Success -> {
                        ApiData.getInstance().setAuthCookies(requireContext(), Gson().toJson(it.value))
                    }
                    else -> {}
                }
                getUserProfileData()
            }
        })
        // Last step of the chain: the progress bar is hidden and the screen left whatever the
        // profile result was; a failed profile load is simply not stored.
        viewModel.userProfile.observe(viewLifecycleOwner, { response ->
            ViewUtils.gone(binding.progressBar)
            response?.let {
                when (it) {
                    is Resource.Success -> {
                        ApiData.getInstance().setUserProfileData(requireContext(), Gson().toJson(it.value))
                    }
                    else -> {}
                }

                if (isFromProfile) {
                    // Tells the profile screen that login finished before this sub-fragment is
                    // removed from HomeActivity.
                    sharedViewModel.onLoginSuccess()
                    (requireActivity() as HomeActivity).removeSubFragment(this)
                } else {
                    // Not from profile: HomeActivity starts and the current activity finishes, so
                    // back does not return to login.
                    ViewUtils.startNewAndFinishCurrentActivity(requireActivity(), HomeActivity::class.java)
                }
            }
        })
    }

    private fun showTnc() {
        // Terms text is shown only when a terms page URL is configured; the flag set here is also
        // what setLayoutPosition reads.
        isTncEnabled = !defaultData.theme?.app_settings?.general_settings?.website_terms_conditions_page_url.isNullOrEmpty()
        if (isTncEnabled) {
            ViewUtils.show(binding.tvTnc)
            // Each link is a SpannableString whose clickable span covers its full text, so the
            // whole phrase is tappable.
            val termsText = SpannableString(getString(R.string.terms_condition))
            val termsSpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(textView: View) {
                    openTnc()
                }

                // Link colour prefers the primary text colour, then the primary colour; with
                // neither set, the paint keeps the default link colour. The underline is applied
                // in every case.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    if (defaultData.theme?.loginSignupScreen?.login_screen_primary_text_color_object?.app_data?.colors?.get(0)?.hex.isNullOrEmpty()) {
                        if (!defaultData.theme?.loginSignupScreen?.login_screen_primary_color_object?.app_data?.colors?.get(0)?.hex.isNullOrEmpty()) {
                            ds.color = Color.parseColor(defaultData.theme?.loginSignupScreen?.login_screen_primary_color_object?.app_data?.colors?.get(0)?.hex)
                        }
                    } else {
                        ds.color = Color.parseColor(defaultData.theme?.loginSignupScreen?.login_screen_primary_text_color_object?.app_data?.colors?.get(0)?.hex)
                    }
                    ds.isUnderlineText = true
                }
            }

            // Exclusive on both ends, so the appended text after it does not take on the link
            // span.
            termsText.setSpan(termsSpan, 0, termsText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            // The links are appended to the view's own text, which is set again first, so a
            // repeated call shows them once.
            binding.tvTnc.setText(R.string.byCreating)
            // Resulting text reads: the byCreating string, a line break, the terms link, " and ",
            // then the privacy link.
            binding.tvTnc.append("\n")
            binding.tvTnc.append(termsText)
            binding.tvTnc.append(" " + getString(R.string.and) + " ")
            val privacyText = SpannableString(getString(R.string.privacy))
            // Same colour rule as the terms span above, and the same target page.
            val privacySpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(textView: View) {
                    openTnc()

                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    if (defaultData.theme?.loginSignupScreen?.login_screen_primary_text_color_object?.app_data?.colors?.get(0)?.hex.isNullOrEmpty()) {
                        if (!defaultData.theme?.loginSignupScreen?.login_screen_primary_color_object?.app_data?.colors?.get(0)?.hex.isNullOrEmpty()) {
                            ds.color = Color.parseColor(defaultData.theme?.loginSignupScreen?.login_screen_primary_color_object?.app_data?.colors?.get(0)?.hex)
                        }
                    } else {
                        ds.color = Color.parseColor(defaultData.theme?.loginSignupScreen?.login_screen_primary_text_color_object?.app_data?.colors?.get(0)?.hex)
                    }
                    ds.isUnderlineText = true
                }
            }
            privacyText.setSpan(privacySpan, 0, privacyText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.tvTnc.append(privacyText)
            // Without LinkMovementMethod the clickable spans would draw but not react to taps.
            binding.tvTnc.movementMethod = LinkMovementMethod.getInstance()
            // Removes the highlight drawn behind a link while it is pressed.
            binding.tvTnc.highlightColor = Color.TRANSPARENT
        } else {
            ViewUtils.gone(binding.tvTnc)
        }
    }

    /**
     * Colours the older layout scheme used when no layout position is configured: an optional
     * tinted overlay, the logo, a welcome line with its own font, then secondary, primary and
     * button colours applied to their controls.
     */
    private fun setOldColors() {
        // The overlay stays hidden unless the opacity colour list has entries; its alpha falls
        // back to 0, which makes it fully transparent.
        if (!defaultData.theme?.loginSignupScreen?.opacity_color_object?.app_data?.colors.isNullOrEmpty()) {
            ViewUtils.show(binding.rlBackgroundOpacity)
            binding.rlBackgroundOpacity.setBackgroundColor(
                Color.parseColor(defaultData.theme?.loginSignupScreen?.opacity_color_object?.app_data?.colors?.get(
                    0
                )?.hex ?: "")
            )
            binding.rlBackgroundOpacity.alpha =
                defaultData.theme?.loginSignupScreen?.opacity_color_object?.app_data?.colors?.get(0)?.alpha ?: 0f
        }
        ViewUtils.show(binding.ivLogo)

        defaultData.theme?.loginSignupScreen?.login_screen_app_logo_image?.let {
            // Built like the background URL but always with the app's user_id, and with the logo
            // directory value directly before the image name.
            val logoUrl =
                defaultData.aws_url + "/" + defaultData.user_id + "/" + defaultData.app_id + "/" + defaultData.aws_directory?.loginRegister?.loginLogo?.logo + it
            binding.ivLogo.load(logoUrl)
        }

        val font_face = defaultData.theme?.loginSignupScreen?.login_signup_screen_text_font_family
        // Requires a font size to be configured; a value such as "16px" has its unit stripped and
        // is parsed as 16.0.
        val post_font_size = defaultData.theme?.loginSignupScreen?.login_signup_screen_text_font_size!!.replace(
            "px",
            ""
        ).toDouble()
        // Scales the configured size by 1.5; for example 16.0 becomes 24.0, whose text "24.0"
        // turns into "24f", which parses back to 24 sp.
        val font_size = ((post_font_size * 1.50F).toFloat()).toString().replace(".0", "f").toFloat()

        ViewUtils.show(binding.tvWelcome)
        binding.tvWelcome.text = defaultData.theme?.loginSignupScreen?.login_signup_screen_text ?: ""
        try {
            // Font files are looked up as fonts/<family>.ttf in the app's assets; a missing file
            // throws and the welcome text keeps its default typeface and size.
            val font = Typeface.createFromAsset(requireActivity().assets, "fonts/$font_face.ttf")
            binding.tvWelcome.typeface = font
            binding.tvWelcome.setTextSize(TypedValue.COMPLEX_UNIT_SP, font_size)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        // Welcome text colour is set only when the colour object has at least one colour; the
        // first entry is used.
        val tempWelcome: Login_signup_screen_text_color_object? = defaultData.theme?.loginSignupScreen?.login_signup_screen_text_color_object
        tempWelcome?.let {
            if (!it.app_data?.colors.isNullOrEmpty()) {
                binding.tvWelcome.setTextColor(
                    Color.parseColor(
                        it.app_data?.colors?.get(0)?.hex.toString()
                    )
                )
            }
        }

        // The first secondary colour tints everything that is not typed text: both hint colours,
        // the end icons, the box outlines, the "or" label and the forgot link.
        if (!defaultData.theme?.loginSignupScreen?.login_screen_secondary_color_object?.app_data?.colors?.get(0)?.hex
                .isNullOrEmpty()
        ) {

            binding.tilEmail.setDefaultHintTextColor(
                ColorStateList.valueOf(
                    Color.parseColor(
                        defaultData.theme?.loginSignupScreen?.login_screen_secondary_color_object?.app_data?.colors?.get(
                            0
                        )?.hex
                    )
                )
            )

            binding.tilPassword.setDefaultHintTextColor(
                ColorStateList.valueOf(
                    Color.parseColor(
                        defaultData.theme?.loginSignupScreen?.login_screen_secondary_color_object?.app_data?.colors?.get(
                            0
                        )?.hex
                    )
                )
            )

            binding.etEmail.setHintTextColor(
                Color.parseColor(
                    defaultData.theme?.loginSignupScreen?.login_screen_secondary_color_object?.app_data?.colors?.get(
                        0
                    )?.hex
                )
            )

            binding.etPassword.setHintTextColor(
                Color.parseColor(
                    defaultData.theme?.loginSignupScreen?.login_screen_secondary_color_object?.app_data?.colors?.get(
                        0
                    )?.hex
                )
            )

            binding.tvOr.setTextColor(
                Color.parseColor(
                    defaultData.theme?.loginSignupScreen?.login_screen_secondary_color_object?.app_data?.colors?.get(
                        0
                    )?.hex
                )
            )

            binding.tvForgot.setTextColor(
                Color.parseColor(
                    defaultData.theme?.loginSignupScreen?.login_screen_secondary_color_object?.app_data?.colors?.get(
                        0
                    )?.hex
                )
            )

            binding.tilEmail.setEndIconTintList(
                ColorStateList.valueOf(
                    Color.parseColor(
                        defaultData.theme?.loginSignupScreen?.login_screen_secondary_color_object?.app_data?.colors?.get(
                            0
                        )?.hex
                    )
                )
            )

            binding.tilPassword.setEndIconTintList(
                ColorStateList.valueOf(
                    Color.parseColor(
                        defaultData.theme?.loginSignupScreen?.login_screen_secondary_color_object?.app_data?.colors?.get(
                            0
                        )?.hex
                    )
                )
            )

            //outlined text box
            binding.tilEmail.setBoxStrokeColorStateList(
                ColorStateList.valueOf(
                    Color.parseColor(
                        defaultData.theme?.loginSignupScreen?.login_screen_secondary_color_object?.app_data?.colors?.get(
                            0
                        )?.hex
                    )
                )
            )

            binding.tilPassword.setBoxStrokeColorStateList(
                ColorStateList.valueOf(
                    Color.parseColor(
                        defaultData.theme?.loginSignupScreen?.login_screen_secondary_color_object?.app_data?.colors?.get(
                            0
                        )?.hex
                    )
                )
            )
        }

        // Typed text in both fields uses the first primary colour.
        if (!defaultData.theme?.loginSignupScreen?.login_screen_primary_color_object?.app_data?.colors?.get(0)?.hex.isNullOrEmpty()) {
            binding.etEmail.setTextColor(
                Color.parseColor(
                    defaultData.theme?.loginSignupScreen?.login_screen_primary_color_object?.app_data?.colors?.get(
                        0
                    )?.hex
                )
            )
            binding.etPassword.setTextColor(
                Color.parseColor(
                    defaultData.theme?.loginSignupScreen?.login_screen_primary_color_object?.app_data?.colors?.get(
                        0
                    )?.hex
                )
            )
        }

        // The divider lines beside "or" are dimmed to 30% whenever a secondary colour object
        // exists, even if its list is empty; tinting them requires at least one colour.
        if (defaultData.theme?.loginSignupScreen?.login_screen_secondary_color_object != null) {
            binding.viewOrLeft.alpha = 0.3f
            binding.viewOrRight.alpha = 0.3f
            if (!defaultData.theme?.loginSignupScreen?.login_screen_secondary_color_object?.app_data?.colors.isNullOrEmpty()) {
                val color: String =
                    defaultData.theme?.loginSignupScreen?.login_screen_secondary_color_object?.app_data?.colors?.get(
                        0
                    )?.hex!!
                binding.viewOrLeft.backgroundTintList = ColorStateList.valueOf(Color.parseColor(color))
                binding.viewOrRight.backgroundTintList = ColorStateList.valueOf(Color.parseColor(color))
                binding.ivCancel.imageTintList = ColorStateList.valueOf(Color.parseColor(color))
                // same color at about 30% opacity
                binding.cvCancel.setCardBackgroundColor(ColorStateList.valueOf(Color.parseColor(color.replace("#", "#4D"))))
                binding.etEmail.backgroundTintList = ColorStateList.valueOf(Color.parseColor(color))
            }
        }

        // Button text is coloured only when both a button colour object and a button text colour
        // object exist and the text colour list has data.
        if (defaultData.theme?.loginSignupScreen?.login_screen_button_color_object != null && defaultData.theme?.loginSignupScreen?.login_screen_button_text_color_object != null) {
            if (ViewUtils.hasData(defaultData.theme?.loginSignupScreen?.login_screen_button_text_color_object?.app_data?.colors)) {
                val color = defaultData.theme?.loginSignupScreen?.login_screen_button_text_color_object?.app_data?.colors?.get(0)?.hex
                binding.btnContinue.setTextColor(Color.parseColor(color ?: ""))
            }
        }

        // Background colour and the 5f argument go to the custom button's own setter; a colour
        // object without app_data leaves the button as laid out.
        defaultData.theme?.loginSignupScreen?.login_screen_button_color_object?.let {
            if (it.app_data != null) {
                binding.btnContinue.setButtonBackgroundColor(ColorUtils.getCustomBackgroundColor(it.app_data), 5f)
            }
        }
    }

    /**
     * Colours the newer layout scheme: the logo and welcome line are hidden, and each of four
     * optional colours (secondary text, primary text, button text, button) styles its own set of
     * controls only when its first hex value is non-empty.
     */
    private fun setNewColors() {
        ViewUtils.gone(binding.ivLogo)
        ViewUtils.gone(binding.tvWelcome)
        // Secondary text colour covers hints, outlines, the "or" and forgot labels, end icons,
        // terms text, the cancel icon and the email field's underline tint.
        if (defaultData.theme?.loginSignupScreen?.login_screen_secondary_text_color_object?.app_data?.colors?.get(0)?.hex.isNullOrEmpty()) {

        } else {
            val color = defaultData.theme?.loginSignupScreen?.login_screen_secondary_text_color_object?.app_data?.colors?.get(0)?.hex

            binding.tilEmail.setDefaultHintTextColor(ColorStateList.valueOf(Color.parseColor(color)))
            binding.tilPassword.setDefaultHintTextColor(ColorStateList.valueOf(Color.parseColor(color)))
            binding.etEmail.setHintTextColor(Color.parseColor(color))
            binding.etPassword.setHintTextColor(Color.parseColor(color))

            binding.tilEmail.setBoxStrokeColorStateList(ColorStateList.valueOf(Color.parseColor(color)))
            binding.tilPassword.setBoxStrokeColorStateList(ColorStateList.valueOf(Color.parseColor(color)))

            binding.tvOr.setTextColor(Color.parseColor(color))
            binding.tvForgot.setTextColor(Color.parseColor(color))

            binding.tilPassword.setEndIconTintList(ColorStateList.valueOf(Color.parseColor(color)))
            binding.tilEmail.setEndIconTintList(ColorStateList.valueOf(Color.parseColor(color)))

            binding.tvTnc.setTextColor(Color.parseColor(color))
            // SRC_IN replaces the icon's colour with this one while keeping its shape.
            binding.ivCancel.setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN)
            binding.etEmail.backgroundTintList = ColorStateList.valueOf(Color.parseColor(color))
        }
        if (defaultData.theme?.loginSignupScreen?.login_screen_primary_text_color_object?.app_data?.colors?.get(0)?.hex.isNullOrEmpty()) {

        } else {
            val color = defaultData.theme?.loginSignupScreen?.login_screen_primary_text_color_object?.app_data?.colors?.get(0)?.hex
            binding.etEmail.setTextColor(Color.parseColor(color))
            binding.etPassword.setTextColor(Color.parseColor(color))
        }
        // In this scheme the divider lines beside "or" use the button text colour rather than the
        // secondary colour.
        if (defaultData.theme?.loginSignupScreen?.login_screen_button_text_color_object?.app_data?.colors?.get(0)?.hex.isNullOrEmpty()) {

        } else {
            val color = defaultData.theme?.loginSignupScreen?.login_screen_button_text_color_object?.app_data?.colors?.get(0)?.hex
            binding.viewOrLeft.backgroundTintList = ColorStateList.valueOf(Color.parseColor(color))
            binding.viewOrRight.backgroundTintList = ColorStateList.valueOf(Color.parseColor(color))
            binding.btnContinue.setTextColor(Color.parseColor(color))
        }
        if (defaultData.theme?.loginSignupScreen?.login_screen_button_color_object?.app_data?.colors?.get(0)?.hex.isNullOrEmpty()) {

        } else {
            val color = defaultData.theme?.loginSignupScreen?.login_screen_button_color_object?.app_data?.colors?.get(0)?.hex
            binding.btnContinue.backgroundTintList = ColorStateList.valueOf(Color.parseColor(color))
            // same color at about 10% opacity
            binding.cvCancel.setCardBackgroundColor(ColorStateList.valueOf(Color.parseColor(color!!.replace("#", "#1A"))))
        }
        // Without a button colour the button keeps its layout style.
        if (defaultData.theme?.loginSignupScreen?.login_screen_button_color_object?.app_data != null) {
            // The drawable's alpha is set before setButtonBackgroundColor below; whether that call
            // keeps the alpha depends on the button's own implementation.
            binding.btnContinue.background?.let {
                // The button's stored alpha is a fraction from 0 to 1 and is scaled to the 0..255
                // drawable range; for example, 0.5 becomes 127. Without an alpha the button is
                // opaque.
                it.alpha =
                    ((defaultData.theme?.loginSignupScreen?.login_screen_button_color_object?.app_data?.colors?.get(0)?.alpha
                        ?: 1f) * 255).toInt()
            }
            binding.btnContinue.setButtonBackgroundColor(ColorUtils.getCustomBackgroundColor(defaultData.theme?.loginSignupScreen?.login_screen_button_color_object?.app_data), 5f)
        }
    }

    /**
     * Shows each social button only when its flag equals 1, and hides the "or" divider group only
     * when both flags equal 0.
     */
    private fun setSocialButtonVisibility(
        generalSettings: GeneralSettings,
        isLayout: Boolean
    ) {
        if (generalSettings.social_login_google_allowed_bool == 1) {
            ViewUtils.show(binding.mcvGoogle)
        } else {
            ViewUtils.gone(binding.mcvGoogle)
        }
        if (generalSettings.social_login_fb_allowed_bool == 1) {
            ViewUtils.show(binding.mcvFacebook)
        } else {
            ViewUtils.gone(binding.mcvFacebook)
        }

        // With no layout position configured the email form always shows; otherwise
        // enable_login_with_email must be 1 for it to appear.
        if (isLayout) {
            ViewUtils.show(binding.groupEmail)
        } else {
            if (generalSettings.enable_login_with_email == 1) {
                ViewUtils.show(binding.groupEmail)
            } else {
                ViewUtils.gone(binding.groupEmail)
            }
        }

        if (
            generalSettings.social_login_fb_allowed_bool == 0
            && generalSettings.social_login_google_allowed_bool == 0
        ) {
            ViewUtils.gone(binding.groupOr)
        } else {
            ViewUtils.show(binding.groupOr)
        }
    }

    /**
     * First step of email login; the reply arrives in the verifyUser observer, which hides the
     * progress bar and decides between registering and signing in.
     */
    private fun verifyEmail() {
        ViewUtils.show(binding.progressBar)
        // Requires the verify API path in the defaults; the non-null assertion throws if it is
        // absent.
        viewModel.verifyUser(
            defaultData.api_version_info?.api_ams_wc_verify_user?.apiUrl!!,
            binding.etEmail.text.toString()
        )
    }

    /**
     * Called only after verification found no existing login; the reply goes to the registerUser
     * observer.
     */
    private fun registerNewUser() {
        ViewUtils.show(binding.progressBar)
        viewModel.registerUser(
            defaultData.api_version_info?.api_ams_wc_register?.apiUrl!!,
            binding.etEmail.text.toString(),
            binding.etPassword.text.toString()
        )
    }

    /**
     * Email login uses login_type "0" with empty social fields, the same body shape the Google
     * path fills with login_type "2".
     */
    private fun performLoginAction() {
        ViewUtils.show(binding.progressBar)

        val body = HashMap<String, String>()
        body["username"] = binding.etEmail.text.toString()
        body["password"] = binding.etPassword.text.toString()
        body["login_type"] = "0"
        body["social_access_token"] = ""
        body["social_id"] = ""
        viewModel.performLogin(defaultData.api_version_info?.api_ams_wc_login?.apiUrl!!, body)
    }

    /**
     * Sends the stored token as "<token_type> <access_token>", for example "Bearer abc123";
     * loginData must already hold a successful login or register result.
     */
    private fun getUserAuthCookies() {
        viewModel.getUserAuthCookies(
            defaultData.api_version_info?.api_ams_wc_get_user_auth_cookies?.apiUrl!!,
            "${loginData.token_type} ${loginData.access_token}"
        )
    }

    /**
     * Same authorisation header as the cookie request; called from the authCookies observer
     * whatever that result was.
     */
    private fun getUserProfileData() {
        viewModel.getUserProfile(
            defaultData.api_version_info?.api_ams_wc_get_user_profile?.apiUrl!!,
            "${loginData.token_type} ${loginData.access_token}"
        )
    }

    /**
     * An empty string clears the shown error message on each field.
     */
    private fun clearErrors() {
        binding.tilEmail.error = ""
        binding.tilPassword.error = ""
    }

    /**
     * Replaces the form container's layout params with full-width, wrap-height ones carrying a
     * single rule: "center" and any unknown value centre it, "up" places it below the cancel card,
     * and "bottom" or "down" place it above the terms text when that is enabled, else against the
     * parent bottom.
     */
    private fun setLayoutPosition(layoutPosition: String) {
        val layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        when (layoutPosition) {
            "center" -> layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
            "up" -> layoutParams.addRule(RelativeLayout.BELOW, binding.cvCancel.id)
            "bottom", "down" -> {
                // Read as the flag stands at this call; showTnc is what sets it.
                if (isTncEnabled) {
                    layoutParams.addRule(RelativeLayout.ABOVE, binding.tvTnc.id)
                } else {
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                }
            }
            else -> layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
        }
        binding.rlMainContainer.layoutParams = layoutParams
    }

    /**
     * "square" and "circle" show icon-only buttons in a row inset 108dp on each side, with 6dp or
     * 30dp corners; "rectangle" and "oval" show the labels with the same two radii and leave the
     * row's margins unchanged. Any other value changes nothing.
     */
    private fun setSocialIconShape(shape: String) {
        when (shape) {
            "square" -> {
                // 108dp converted to pixels for the current screen density, used for both the left
                // and right margins.
                val right = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 108f, context?.resources?.displayMetrics
                ).toInt()
                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                layoutParams.setMargins(right, 0, right, 0)
                binding.llSocialLogins.layoutParams = layoutParams
                binding.mcvGoogle.radius =
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, context?.resources?.displayMetrics)
                binding.mcvFacebook.radius =
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, context?.resources?.displayMetrics)
                ViewUtils.gone(binding.tvGoogle)
                ViewUtils.gone(binding.tvFacebook)
            }
            "circle" -> {
                val right = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 108f, context?.resources?.displayMetrics
                ).toInt()
                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                layoutParams.setMargins(right, 0, right, 0)
                binding.llSocialLogins.layoutParams = layoutParams
                binding.mcvGoogle.radius =
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30f, context?.resources?.displayMetrics)
                binding.mcvFacebook.radius =
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30f, context?.resources?.displayMetrics)
                ViewUtils.gone(binding.tvGoogle)
                ViewUtils.gone(binding.tvFacebook)
            }
            "rectangle" -> {
                ViewUtils.show(binding.tvGoogle)
                ViewUtils.show(binding.tvFacebook)
                binding.mcvGoogle.radius =
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, context?.resources?.displayMetrics)
                binding.mcvFacebook.radius =
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, context?.resources?.displayMetrics)
            }
            "oval" -> {
                ViewUtils.show(binding.tvGoogle)
                ViewUtils.show(binding.tvFacebook)
                binding.mcvGoogle.radius =
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30f, context?.resources?.displayMetrics)
                binding.mcvFacebook.radius =
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30f, context?.resources?.displayMetrics)
            }
        }
    }

    override fun getFragmentBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentLoginBinding {
        // Not attached to the container here; the fragment system adds the returned view itself.
        return FragmentLoginBinding.inflate(inflater, container, false)
    }

    override fun getFragmentRepository(): LoginRepository {
        // Builds the repository on an API instance from the base class's remoteDataSource.
        return LoginRepository(remoteDataSource.buildApi(ApiInterface::class.java))
    }

    /**
     * The base class uses this class to create the viewModel used throughout.
     */
    override fun getViewModel() = LoginViewModel::class.java
}
