package app.torrino.android.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.torrino.android.base.BaseFragment
import app.torrino.android.databinding.FragmentGettingStartedBinding
import app.torrino.android.network.API
import app.torrino.android.network.ApiInterface
import app.torrino.android.repository.SplashRepository
import app.torrino.android.ui.activities.AuthActivity
import app.torrino.android.ui.activities.MainActivity
import app.torrino.android.ui.viewmodel.SplashViewModel
import app.torrino.android.utililty.Prefs
import app.torrino.android.utililty.Utils
import app.torrino.android.utililty.ViewUtils

/**
 * First screen of the admin area when no admin is signed in. Getting started listens for the
 * portal's sign-in (LoginService) and opens the portal; skip goes into the app with the built-in
 * credentials.
 */
class GettingStartedFragment : BaseFragment<SplashViewModel, FragmentGettingStartedBinding, SplashRepository>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnContinue.setOnClickListener {
            // The listener starts first, so the token event published after the sign-in is not
            // missed.
            (requireActivity() as AuthActivity).startService()
            Utils.openLinkInCustomTab(requireContext(), API.CLIENT_PORTAL_URL)
        }
        binding.tvSkip.setOnClickListener {
            // Without a stored app, fall back to the built-in client credentials
            if (ViewUtils.isEmptyOrZero(Prefs.getString(requireContext(), "client_id")) &&
                ViewUtils.isEmptyOrZero(Prefs.getString(requireContext(), "client_secret"))
            ) {
                Utils.changeAppSettings(requireContext(), API.AMS_CLIENT_ID, API.AMS_CLIENT_SECRET, "")
            }
            // The main activity starts in either case, and this screen's activity is not finished
            // here.
            startActivity(Intent(context, MainActivity::class.java))
        }
    }

    override fun getFragmentBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentGettingStartedBinding.inflate(inflater, container, false)

    override fun getFragmentRepository() = SplashRepository(remoteDataSource.buildApi(ApiInterface::class.java))

    override fun getViewModel() = SplashViewModel::class.java
}
