/*
 * Tests the account screens against the stub: registration and login in LoginFragment, Google
 * sign-in, password reset, the profile and logout, profile edits, password change, and settings
 * with account deletion. One more case checks ProfileViewModel delivery across lifecycle states.
 * Accounts are created directly through LoginRepository, so a test can begin with a known user
 * without driving the UI. signedIn then writes prefs and ApiData directly. Form helpers fill
 * fields and click continue, and network results are awaited with waitFor before toasts, prefs or
 * the request log are read.
 */
package app.torrino.android.ui.fragments

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.torrino.android.AppTest
import app.torrino.android.R
import app.torrino.android.network.ApiData
import app.torrino.android.network.ApiInterface
import app.torrino.android.network.RemoteDataSource
import app.torrino.android.network.Resource
import app.torrino.android.network.models.userProfile.UserProfileData
import app.torrino.android.repository.LoginRepository
import app.torrino.android.repository.ProfileRepository
import app.torrino.android.ui.activities.HomeActivity
import app.torrino.android.ui.viewmodel.ProfileViewModel
import app.torrino.android.utililty.Prefs
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.backend.waitFor

@RunWith(RobolectricTestRunner::class)
class AccountTest : AppTest() {

    /**
     * Lazy, so the API client is created on first use inside a test body rather than when the test
     * object is constructed.
     */
    private val login by lazy { LoginRepository(RemoteDataSource().buildApi(ApiInterface::class.java)) }

    /** An account on the server, registered through the app's own repository. */
    private fun account(email: String, password: String): String = runBlocking {
        // Casting to Success makes a failed registration fail the test here. The returned string
        // is token_type, a space, then access_token, ready to use as an Authorization value.
        val data = (login.registerUser("${server.baseUrl}/register", email, password) as Resource.Success).value
        "${data.token_type} ${data.access_token}"
    }

    /**
     * True when the stub accepts a password login with login_type "0".
     */
    private fun loginOk(email: String, password: String) = runBlocking {
        login.userLogin("${server.baseUrl}/login", hashMapOf("username" to email, "password" to password, "login_type" to "0")) is Resource.Success
    }

    /** Signed in as the app stores it after a login. */
    private fun signedIn(email: String, password: String) {
        val token = account(email, password)
        // Sets isLoggedIn and stores login JSON holding the bare access token with the "Bearer "
        // prefix stripped, then stores the fetched profile serialised with Gson.
        Prefs.saveBoolean(app, "isLoggedIn", true)
        ApiData.getInstance().setLoginData(app, """{"token_type":"Bearer","access_token":"${token.removePrefix("Bearer ")}","expires_in":3600,"refresh_token":""}""")
        runBlocking { login.getUserProfile("${server.baseUrl}/user/profile", token) as Resource.Success }.value
            .let { ApiData.getInstance().setUserProfileData(app, Gson().toJson(it)) }
    }

    /**
     * The password defaults to empty, so a call with just an email exercises the first, email-only
     * step.
     */
    private fun type(fragment: LoginFragment, email: String, password: String = "") {
        fragment.binding.etEmail.setText(email)
        fragment.binding.etPassword.setText(password)
        fragment.binding.btnContinue.performClick()
    }

    private fun profile(): Pair<HomeActivity, ProfileFragment> {
        val home = home()
        tap(home, "Account")
        // shown is inferred as ProfileFragment from the declared return type.
        return home to shown(home)
    }

    /** Confirms the dialog shown last. */
    private fun yes() {
        // button1 is the dialog's positive button; idling the main looper lets the click's work
        // finish before any assertion runs.
        ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.button1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aNewEmailRegistersFromProfile() {
        val (home, profile) = profile()
        assertTrue(texts(home).containsAll(listOf("Login", "Settings")))
        assertFalse(texts(home).contains("Logout"))
        tap(home, "Login")
        val fragment = shown<LoginFragment>(home)
        // An empty email and a malformed one raise different errors. A valid unknown email moves
        // on to a password step with a new-password hint and the privacy terms.
        type(fragment, "")
        assertEquals(app.getString(R.string._email_empty), fragment.binding.tilEmail.error)
        type(fragment, "not-an-email")
        assertEquals(app.getString(R.string._valid_email), fragment.binding.tilEmail.error)
        type(fragment, "ann@site.example")
        waitFor { fragment.binding.tilPassword.isShown }
        assertEquals(app.getString(R.string.enternewPass), fragment.binding.tilPassword.hint)
        assertTrue(fragment.binding.tvTnc.text.contains(app.getString(R.string.privacy)))
        // Continuing without a password sets the empty-password error.
        type(fragment, "ann@site.example")
        assertEquals(app.getString(R.string.empty_password), fragment.binding.tilPassword.error)
        // Registration then succeeds: the profile shows Logout and the email, isLoggedIn is set,
        // and auth_cookies holds a wordpress_logged_in_ cookie.
        type(fragment, "ann@site.example", "secret-123")
        waitFor { texts(home).contains("Logout") }
        assertTrue(texts(home).contains("ann@site.example"))
        assertTrue(Prefs.getBoolean(app, "isLoggedIn"))
        assertTrue(Prefs.getString(app, "auth_cookies").contains("wordpress_logged_in_"))
        assertFalse(profile.isRemoving)
    }

    @Test
    fun aKnownEmailLogsInFirstAndAServerErrorIsShown() {
        account("bob@site.example", "right-pass")
        server.set("theme.app_settings.general_settings.is_login_first_screen", 1)
        val main = start()
        val fragment = shown<LoginFragment>(main)
        // A known email leads to a password step with the plain password hint and the forgot link,
        // unlike the new-email path.
        type(fragment, "bob@site.example")
        waitFor { fragment.binding.tvForgot.isShown }
        assertEquals(app.getString(R.string.password), fragment.binding.tilPassword.hint)
        type(fragment, "bob@site.example", "wrong-pass")
        // A wrong password toasts the server's message; the right one opens home and saves the
        // profile containing the email.
        waitFor { ShadowToast.getTextOfLatestToast()?.contains("incorrect") == true }
        type(fragment, "bob@site.example", "right-pass")
        assertEquals(HomeActivity::class.java.name, started(main, HomeActivity::class.java).component?.className)
        assertTrue(Prefs.getString(app, "user_profile_data").contains("bob@site.example"))
    }

    @Test
    fun aFailedVerifyLeavesTheFirstStepToTryAgain() {
        // Pointing verify at a route the stub does not serve makes it fail. The email field must
        // stay editable, the server's message is toasted, and a retry sends a second request.
        server.set("api_version_info.api_ams_wc_verify_user.v1_route", "verify-nobody")
        server.set("theme.app_settings.general_settings.is_login_first_screen", 1)
        val fragment = shown<LoginFragment>(start())
        type(fragment, "hal@site.example")
        waitFor { !fragment.binding.progressBar.isShown }
        assertTrue(fragment.binding.etEmail.isFocusable)
        assertEquals("No route was found matching the URL and request method.", ShadowToast.getTextOfLatestToast())
        type(fragment, "hal@site.example")
        waitFor { server.requests.count { it.path == "/verify-nobody" } == 2 }
    }

    @Test
    fun googleSignInStartsGoogleAndLogsInWithItsAccount() {
        server.set("theme.app_settings.general_settings.is_login_first_screen", 1)
        val main = start()
        val fragment = shown<LoginFragment>(main)
        fragment.binding.mcvGoogle.performClick()
        val signIn = shadowOf(main).nextStartedActivityForResult
        // Google sign-in starts SignInHubActivity for a result. The result is fed back with a
        // built account under the googleSignInAccount extra.
        assertTrue(signIn.intent.component!!.className.contains("SignInHubActivity"))
        val account = GoogleSignInAccount.zaa("g-42", "google-id-token", "gina@site.example", "Gina", null, null, null, 0L, "g-42", emptySet())
        shadowOf(main).receiveResult(signIn.intent, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))
        assertEquals(HomeActivity::class.java.name, started(main, HomeActivity::class.java).component?.className)
        val request = server.requests.last { it.path == "/login" }.body
        // The login request must carry login_type "2", the account id as social_id and its id
        // token as social_access_token.
        assertEquals(listOf("2", "g-42", "google-id-token"), listOf("login_type", "social_id", "social_access_token").map { request[it].asString })
    }

    @Test
    fun aResetLinkIsSentForAKnownEmailOnly() {
        account("cleo@site.example", "pass-word")
        server.set("theme.app_settings.general_settings.is_login_first_screen", 1)
        val main = start()
        type(shown(main), "cleo@site.example")
        // Forgot password: a registered email receives the link-sent message and an unknown one
        // the no-account message, both as toasts from the server.
        tap(main, app.getString(R.string.forgot_password))
        val forgot = shown<ForgotPasswordFragment>(main)
        forgot.binding.etEmail.setText("cleo@site.example")
        forgot.binding.btnContinue.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "A password reset link has been sent to cleo@site.example." }
        forgot.binding.etEmail.setText("nobody@site.example")
        forgot.binding.btnContinue.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "There is no account with that username or email address." }
    }

    @Test
    fun profileShowsTheAccountAndLogsOut() {
        signedIn("dan@site.example", "pass-word")
        val (home, _) = profile()
        // A signed-in profile shows the greeting and account rows. Confirming logout clears
        // isLoggedIn and login_data and returns to the guest view.
        assertTrue(texts(home).containsAll(listOf("Hi dan!", "dan@site.example", "version 1.0.0", "Edit profile", "Change password", "Settings", "Logout")))
        tap(home, "Logout")
        yes()
        assertFalse(Prefs.getBoolean(app, "isLoggedIn"))
        assertEquals("", Prefs.getString(app, "login_data"))
        assertTrue(texts(home).containsAll(listOf("Hi there!", "Login")))
    }

    @Test
    fun aProfileFetchedWhileTheScreenIsAwayReachesItOnReturn() {
        val token = account("ian@site.example", "pass-word")
        // A LifecycleOwner held at CREATED counts as inactive for LiveData, so the observer
        // receives nothing until the state moves to STARTED.
        val screen = object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.CREATED }
        }
        val viewModel = ProfileViewModel(ProfileRepository(RemoteDataSource().buildApi(ApiInterface::class.java)))
        val received = mutableListOf<Resource<UserProfileData>?>()
        viewModel.userProfile.observe(screen) { received.add(it) }
        val request = viewModel.getUserProfile("${server.baseUrl}/user/profile", token)
        // Waits for the returned job while the owner is still inactive. A single value arriving on
        // STARTED shows the result was kept, neither dropped nor repeated.
        waitFor { request.isCompleted }
        screen.lifecycle.currentState = Lifecycle.State.STARTED
        assertEquals("ian@site.example", (received.single() as Resource.Success).value.email)
    }

    @Test
    fun editProfileSavesTheNames() {
        signedIn("eve@site.example", "pass-word")
        val (home, _) = profile()
        tap(home, "Edit profile")
        val edit = shown<EditProfileFragment>(home)
        // An empty first name is refused with the first_name string as the error. A valid save
        // updates the greeting to "Hi Eve Stone!" and the stored profile, and sends last_name in
        // the POST body.
        edit.binding.etFirstName.setText("")
        edit.binding.btnSave.performClick()
        assertEquals(app.getString(R.string.first_name), edit.binding.tilFirstName.error)
        edit.binding.etFirstName.setText("Eve")
        edit.binding.etLastName.setText("Stone")
        edit.binding.btnSave.performClick()
        waitFor { texts(home).contains("Hi Eve Stone!") }
        assertTrue(Prefs.getString(app, "user_profile_data").contains("Stone"))
        assertEquals("Stone", server.requests.last { it.path == "/user/profile" && it.method == "POST" }.body["last_name"].asString)
    }

    @Test
    fun changePasswordChecksItsFieldsAndTheServer() {
        signedIn("fay@site.example", "old-password")
        val (home, _) = profile()
        tap(home, "Change password")
        val change = shown<ChangePasswordFragment>(home)
        // Fills all three password fields and taps save.
        fun save(old: String, new: String, confirm: String) = change.binding.run {
            etOldPassword.setText(old); etNewPassword.setText(new); etConfirmPassword.setText(confirm); btnSave.performClick()
        }
        // Each call trips a different check in turn: mismatched confirmation, a new password
        // shorter than 8, the server refusing the old one, then success. The final login proves
        // the new password reached the server.
        save("old-password", "new-password", "other-password")
        assertEquals(app.getString(R.string.did_not_match), change.binding.tilConfirmPassword.error)
        save("old-password", "short", "short")
        assertEquals(app.getString(R.string.invalid_password_length, 8), change.binding.tilNewPassword.error)
        save("not-the-old-one", "new-password", "new-password")
        waitFor { ShadowToast.getTextOfLatestToast() == "The old password is incorrect." }
        save("old-password", "new-password", "new-password")
        waitFor { ShadowToast.getTextOfLatestToast() == app.getString(R.string.password_change_success_message) }
        assertTrue(loginOk("fay@site.example", "new-password"))
    }

    @Test
    fun settingsShowTheEnabledRowsOpenTermsAndDeleteTheAccount() {
        signedIn("gus@site.example", "pass-word")
        val home = home()
        tap(home, "Settings")
        // Settings shows its enabled rows without the site row, and Terms & Conditions loads
        // base/terms in a web view.
        assertTrue(texts(home).containsAll(listOf("Push notifications", "Chat", "English (UK)", "Terms & Conditions", "Delete account")))
        assertFalse(texts(home).contains(app.getString(R.string.site)))
        tap(home, "Terms & Conditions")
        val terms = shown<SimpleWebViewFragment>(home)
        assertEquals("${server.baseUrl}/terms", shadowOf(terms.requireView().findViewById<WebView>(com.obvomex.baselibrary.R.id.ams_web)).lastLoadedUrl)
        home.onBackPressedDispatcher.onBackPressed()
        // Confirming deletion logs the user out locally, and the old credentials stop working on
        // the server.
        tap(home, "Delete account")
        yes()
        waitFor { !Prefs.getBoolean(app, "isLoggedIn") }
        assertFalse(loginOk("gus@site.example", "pass-word"))
    }
}
