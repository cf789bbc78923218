package app.torrino.android.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.activity.OnBackPressedCallback
import app.torrino.android.base.BaseFragment
import app.torrino.android.databinding.FragmentSimpleWebViewBinding
import app.torrino.android.network.ApiInterface
import app.torrino.android.repository.SplashRepository
import app.torrino.android.ui.activities.HomeActivity
import app.torrino.android.ui.viewmodel.SplashViewModel
import app.torrino.android.utililty.ViewUtils
import com.obvomex.baselibrary.webview.AMSSimpleWebView

class SimpleWebViewFragment :
    BaseFragment<SplashViewModel, FragmentSimpleWebViewBinding, SplashRepository>() {

    /**
     * Assigned in onViewCreated; it must not be touched before the view exists.
     */
    private lateinit var amsSimpleWebview: AMSSimpleWebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                try {
                    if (requireActivity() is HomeActivity) {
                        (requireActivity() as HomeActivity).removeSubFragment(
                            this@SimpleWebViewFragment
                        )
                    } else {
                        requireActivity().supportFragmentManager.popBackStack()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            ViewUtils.printLog(this, "WebviewMain", "ActivityCreated")
            val bundle = arguments
            amsSimpleWebview = binding.simpleWebview
            // Set before loading, so the heading stays even if reading or loading the URL fails in
            // the inner try.
            amsSimpleWebview.setTitleHeading("Terms & Conditions")

            try {
                var url = bundle!!.getString("url")
                if (!URLUtil.isNetworkUrl(url)) {
                    url = "http://$url"
                }
                amsSimpleWebview.loadWebUrl(url!!)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getFragmentBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentSimpleWebViewBinding =
        FragmentSimpleWebViewBinding.inflate(inflater, container, false)

    /**
     * The repository and view model types are only supplied to satisfy BaseFragment; nothing in
     * this fragment calls them.
     */
    override fun getFragmentRepository(): SplashRepository =
        SplashRepository(remoteDataSource.buildApi(ApiInterface::class.java))

    override fun getViewModel(): Class<SplashViewModel> =
        SplashViewModel::class.java
}
