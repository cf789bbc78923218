/*
 * Hosts an AMSWebView in a fragment and sets it up from cached default app data, stored login
 * cookies and fragment arguments before loading a page. onViewCreated fills an AMSWebViewModel
 * from the web view settings, applies the argument overrides, assigns the model as the web view
 * config, then either loads the "url" argument or loads a link fetched through the view model's
 * custom API LiveData. The back callback from onCreate and most listener callbacks use the
 * amsWebView field, which is only assigned in onViewCreated. Nested instances open changed URLs as
 * new fragments of this class and resize their layout to the reported content height.
 */
package app.torrino.android.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Observer
import app.torrino.android.ads.AdClassView
import app.torrino.android.base.BaseFragment
import app.torrino.android.databinding.FragmentCustomWebBinding
import app.torrino.android.network.ApiData
import app.torrino.android.network.ApiInterface
import app.torrino.android.network.Resource
import app.torrino.android.network.models.authCookies.AuthCookiesData
import app.torrino.android.network.models.defaultData.DefaultData
import app.torrino.android.repository.WebviewRepository
import app.torrino.android.ui.activities.HomeActivity
import app.torrino.android.ui.viewmodel.WebViewModel
import app.torrino.android.utililty.ColorUtils
import app.torrino.android.utililty.Prefs
import app.torrino.android.utililty.ViewUtils
import com.obvomex.baselibrary.model.AMSWebViewModel
import com.obvomex.baselibrary.titlebar.AMSTitleBar.LeftButtonType
import com.obvomex.baselibrary.utils.AMSViewUtils
import com.obvomex.baselibrary.utils.CommonUtils
import com.obvomex.baselibrary.webview.AMSWebView
import com.obvomex.baselibrary.webview.AMSWebViewListener

class CustomWebFragment :
    BaseFragment<WebViewModel, FragmentCustomWebBinding, WebviewRepository>(),
    AMSWebViewListener {

    /**
     * Decides what a back press does once web history is used up: BACK removes this fragment
     * through HomeActivity, and MENU or NONE finish the activity. onViewCreated may switch it to
     * NONE or MENU.
     */
    var leftButtonType = LeftButtonType.BACK
    /**
     * Read from the "is_nested_webview" argument; only when true do onChangeUrlTriggered and
     * changeWebContentHeight act.
     */
    private var isNestedWebview = false
    private var data: DefaultData? = null
    private var authCookies: AuthCookiesData? = null

    /**
     * Assigned in onViewCreated; a back press before that throws on access, and the outer catch in
     * the callback swallows it, so the press then does nothing.
     */
    private lateinit var amsWebView: AMSWebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is tied to this fragment's lifecycle and created enabled, so while the
        // fragment is started it takes every back press in place of the default handling and first
        // walks back through the page history.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    try {
                        if (amsWebView.canGoBack()) {
                            amsWebView.goBack()
                        } else {
                            try {
                                if (leftButtonType == LeftButtonType.BACK) {
                                    (requireActivity() as HomeActivity).removeSubFragment(this@CustomWebFragment)
                                } else {
                                    requireActivity().finish()
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    } catch (e: Exception) {
                        try {
                            e.printStackTrace()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // May be null, in which case the whole settings block is skipped and the model keeps its
        // own defaults.
        data = ApiData.getInstance().getDefaultData(requireContext())
        val model = AMSWebViewModel()

        try {
            amsWebView = binding.customWebview
            amsWebView.onSetWebViewListener(this)

            // When logged in, the web view gets the stored cookie hash as name and the logged-in
            // value as value, falling back to empty strings if no cookies were saved.
            val isLoggedIn = Prefs.getBoolean(requireContext(), "isLoggedIn")
            if (isLoggedIn) {

                authCookies = ApiData.getInstance().getAuthCookies(requireContext())
                ViewUtils.printLog(this, "cookies loaded = ${authCookies != null}")
                amsWebView.setWordPress(true)
                amsWebView.cookieName = authCookies?.cookie_hash ?: ""
                amsWebView.cookieValue = authCookies?.wordpress_logged_in_ ?: ""

            } else {
                // Only the name is cleared here; cookieValue is left as the web view already has
                // it.
                amsWebView.cookieName = ""

            }
            amsWebView.setLeftButton(LeftButtonType.BACK)
            val webViewSettings =
                data?.theme?.app_settings?.web_view_settings
            // Without default data the web view keeps its default configuration
            if (data != null) {
                // Stays null when the settings object is missing, and also when the header field
                // itself is null, because of the safe call before toString.
                val showAppHeaderBool =
                    if (webViewSettings == null) null else try {
                        webViewSettings.show_app_header_bool?.toString()
                    } catch (ex: Exception) {
                        "0"
                    }
                model.setHomeHeader(showAppHeaderBool)
                var showWebsiteHeader = "0"
                try {
                    // toString on a nullable value returns the text "null" when the settings or
                    // the field are absent, so the model gets "null" here, not "0"; the catch only
                    // sets "0" if an exception is thrown. The same holds for the footer, sidebar
                    // and hide-element values below.
                    showWebsiteHeader = webViewSettings?.show_web_view_header_bool.toString()
                } catch (e: Exception) {
                    showWebsiteHeader = "0"
                }
                model.setShowWebsiteHeader(showWebsiteHeader)
                var showWebsiteFooter = "0"
                try {
                    showWebsiteFooter = webViewSettings?.show_web_view_footer_bool.toString()
                } catch (e: Exception) {
                    showWebsiteFooter = "0"
                }
                model.setShowWebsiteFooter(showWebsiteFooter)
                var showWebsiteSidebar = "0"
                try {
                    showWebsiteSidebar = webViewSettings?.show_web_view_sidebar_bool.toString()
                } catch (e: Exception) {
                    showWebsiteSidebar = "0"
                }
                model.setShowWebsiteSideBar(showWebsiteSidebar)
                var hideHtmlElementByClass = ""
                try {
                    hideHtmlElementByClass = webViewSettings?.hide_html_element_by_class.toString()
                } catch (e: Exception) {
                    hideHtmlElementByClass = ""
                }
                model.setElementByClass(hideHtmlElementByClass)
                var hideHtmlElementById = ""
                try {
                    hideHtmlElementById = webViewSettings?.hide_html_element_by_id.toString()
                } catch (e: java.lang.Exception) {
                    hideHtmlElementById = ""
                }
                model.setElementById(hideHtmlElementById)
                // These settings go through the same nullable toString, so an absent value arrives
                // as "null".
                model.setShowDomain(webViewSettings?.show_domain.toString())
                model.setShowBackandForth(
                    webViewSettings?.show_back_and_forth_arrows
                        .toString()
                )
                model.setShowOption(webViewSettings?.show_options_shortcut.toString())
                model.setEnablePinchToZoom(
                    webViewSettings?.enable_pinch_to_zoom_bool.toString()
                )
                // Swipe-to-refresh is switched on whatever the settings say.
                model.setSwipeRefresh(true)
                model.setRememberCookies(
                    webViewSettings?.remember_cookies_bool.toString()
                )
                // Both title flags are true only for the exact value 1; null or any other number
                // gives false.
                model.setShowWebSiteTitle(webViewSettings?.show_website_title == 1)
                model.setShowCustomTitle(webViewSettings?.show_custom_title == 1)
                model.setCustomTitle(webViewSettings?.custom_title ?: "")
                // The duration comes as text: "3" sets 3, while a value such as "1.5" or "abc"
                // throws NumberFormatException, which is caught, so the duration stays unset.
                val loadTime = webViewSettings?.native_loader_duration ?: "0"
                try {

                    model.setProgressBarDuration(loadTime.toInt())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Only the exact string "center" centers the title; a missing value or anything
                // else, such as "right", gives START.
                model.setTitleAlignment(
                    if ((webViewSettings?.title_alignment ?: "left") == "center"
                    ) AMSViewUtils.TitleTextAlign.CENTER else AMSViewUtils.TitleTextAlign.START
                )
                // Each color is set only when its app_data exists, so a missing color leaves the
                // model's default in place.
                webViewSettings?.background_color?.app_data?.let {
                    model.setBackgroundColor(ColorUtils.getCustomBackgroundColor(it))
                }

                webViewSettings?.border_color?.app_data?.let {
                    model.setBorderColor(ColorUtils.getCustomTextColor(it))
                }

                webViewSettings?.icon_color?.app_data?.let {
                    model.setIconColor(ColorUtils.getCustomTextColor(it))
                }

                webViewSettings?.text_color?.app_data?.let {
                    model.setTextColor(ColorUtils.getCustomTextColor(it))
                }

                model.setNewChange(true)

                // Camera and contacts access are enabled only when the matching flag equals 1.
                data?.theme?.app_settings?.android_permissions?.let {
                    model.setCameraEnable(if (it.is_enable_camera_permission == 1) true else false)
                    model.setContactEnable(if (it.is_enable_contacts_permission == 1) true else false)
                }
            }


        } catch (e: Exception) {
            // Returning here skips the argument overrides, the config assignment and the page
            // load, so the web view stays blank.
            e.printStackTrace()
            return
        }
        try {
            // Nested instances turn off shouldLoadUrlOnSameScreen, which goes with
            // onChangeUrlTriggered opening each reported URL in a new fragment.
            isNestedWebview = arguments?.getBoolean("is_nested_webview") ?: false
            if (isNestedWebview)
                amsWebView.shouldLoadUrlOnSameScreen = false
            // These overrides come after the settings block and before the config is assigned, so
            // the "0" header and the hidden left button win over the settings.
            val disableHomeButton = arguments?.getBoolean("disable_home_header") ?: false
            if (disableHomeButton) {
                model.setHomeHeader("0")
                leftButtonType = LeftButtonType.NONE
                amsWebView.setLeftButton(LeftButtonType.NONE)
                amsWebView.setStatusHeight(0f)
            }
            data?.theme?.app_settings?.web_view_settings?.let {
                val showProgress = it.show_native_loader
                // A missing show_native_loader is passed as 1.
                model.setShowProgress(ViewUtils.isEnabled(showProgress ?: 1))
            }
            // Assigned only after every setter above has run.
            amsWebView.config = model
            try {
                // requireArguments throws when no bundle was set; the catch then keeps the left
                // button chosen earlier. Tabs opened from the bottom bar show a menu button if the
                // activity has its menu enabled, and no button otherwise.
                if (requireArguments().getBoolean("fromBottom")) {

                    if ((requireActivity() as HomeActivity).isMenuEnabled) {
                        leftButtonType = LeftButtonType.MENU
                        amsWebView.setLeftButton(LeftButtonType.MENU)
                    } else {
                        leftButtonType = LeftButtonType.NONE
                        amsWebView.setLeftButton(LeftButtonType.NONE)
                    }

                }
            } catch (e: Exception) {
                e.printStackTrace()
            }


            var webUrl = arguments?.getString("url")
            if (!URLUtil.isNetworkUrl(webUrl))
                webUrl = "http://$webUrl"

            // In custom API mode the "url" argument is ignored and the page link comes from the
            // API response instead.
            val customApi = arguments?.getBoolean("custom_api", false) ?: false
            if (customApi) {
                val restBase = arguments?.getString("rest_base") ?: ""
                val selectedId = arguments?.getString("id") ?: ""

                hitCustomApi(restBase, selectedId)
            } else
                amsWebView.loadWebUrl(webUrl!!)

            // Ads are shown only when the web view toggle is enabled, and only the first
            // configured ad entry is used. An empty ad list makes get(0) throw; the outer catch
            // takes it after the page load has already started.
            data?.let {
                it.theme?.app_monetization?.android?.web_view_toggle?.let {
                    if (ViewUtils.isEnabled(it)) {
                        val ads = data?.theme?.app_monetization?.android?.web_view_ads?.get(0)
                        ads?.let {
                            val layoutTop = amsWebView.topAdView
                            val layoutBottom = amsWebView.bottomAdView
                            AdClassView().AdInitalize(
                                requireContext(), ads?.ad_unit_id ?: "",
                                ads?.ad_position ?: "", layoutTop, layoutBottom
                            )
                        }
                    }
                };
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds the endpoint from the default data's custom posts URL plus optional parts: rest base
     * "posts" and id "12" give base + "/posts/12", and empty parts are dropped. If that base URL
     * is missing, the !! throws and the catch in onViewCreated takes it.
     */
    private fun hitCustomApi(restBase: String, selectedId: String) {
        val path = if (restBase.isNotEmpty()) "/$restBase" else ""
        val id = if (selectedId.isNotEmpty()) "/$selectedId" else ""
        viewModel.getCustomApiData("${data?.api_version_info?.api_ams_wc_get_custom_posts?.apiUrl!!}$path$id")
        // The observer is added after the request starts; LiveData hands the latest value to a new
        // observer, so a reply that is already there still arrives. Only Success loads a page;
        // every other state is ignored.
        viewModel.customApiData.observe(viewLifecycleOwner, Observer { resource ->
            when (resource) {
                is Resource.Success -> {

                    // This local data shadows the fragment's default data field.
                    val data = resource.value
                    binding.customWebview.loadWebUrl(data.link)
                }
                else -> {}
            }
        })
    }

    /******************************   AMSWebView Listener callBacks  */
    override fun onBackPressed() {
        ViewUtils.printLog(this, "Back Pressed")
    }

    override fun onKeyboardShow() {
        // The keyboard callbacks can arrive after the fragment is detached, and requireActivity()
        // would then throw.
        if (isAdded)
            (requireActivity() as HomeActivity).hideBottomBar()
    }

    override fun onKeyboarddHide() {
        if (isAdded)
            (requireActivity() as HomeActivity).showBottomBar()
    }

    /**
     * Passes this fragment along so the activity can act on the right screen.
     */
    override fun onLeftButtonClicked(leftButtonType: LeftButtonType) {
        (requireActivity() as HomeActivity).leftButtonHandle(leftButtonType, this)
    }

    override fun onRedirectFragment(url: String) {
        ViewUtils.printLog(this, "Redirect Fragment")
        // The new fragment gets only a "url" argument, so it is not nested and uses the default
        // header and left button.
        val customWebFragment = CustomWebFragment()
        val arguments = Bundle()
        arguments.putString("url", url)
        customWebFragment.arguments = arguments
        (requireActivity() as HomeActivity).addFragment(customWebFragment)
    }

    override fun onChangeUrlTriggered(url: String) {
        // Non-nested instances ignore URL change reports; the fragment opened here is itself not
        // nested, since only "url" is passed.
        if (isNestedWebview) {

            val webFragment = CustomWebFragment()
            val fragmentBundle = Bundle()
            fragmentBundle.putString("url", url)
            webFragment.arguments = fragmentBundle
            addFragment(webFragment)
        }
    }

    override fun onShowCustomApp() {
        (requireActivity() as HomeActivity).showCustomView()
    }

    override fun onHideCustomApp() {}

    /**
     * The result returns through onActivityResult below, which hands it back to the web view.
     */
    override fun onStartFilePickerActivity(intent: Intent?, requestCode: Int) {
        startActivityForResult(intent!!, requestCode)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The web view gets the result after the base class so it can finish its pending file
        // chooser request.
        amsWebView.onActivityResult_2(requestCode, resultCode, data)
    }

    override fun onStart() {
        super.onStart()
        amsWebView.onStart()
    }

    override fun onStop() {
        super.onStop()
        amsWebView.onStop()
    }

    fun onRefreshClicked() {
        amsWebView.onRefresh()
    }

    /**
     * Hiding or showing a fragment does not pause or resume it, so the web view is paused and
     * resumed here to match its visibility.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        CommonUtils.showLogsError("OnHidden")
        if (hidden) {
            amsWebView.onPause()
        } else {
            amsWebView.onResume()
        }
    }

    /**
     * For nested instances both the parent frame and the web view get fixed new MATCH_PARENT-wide
     * params with the reported height, for example 1800 makes both 1800 pixels tall.
     */
    override fun changeWebContentHeight(contentHeight: Int) {
        if (isNestedWebview) {
            ViewUtils.printLog(this, "inside change content height $contentHeight")

            binding.frameParent.minimumHeight = contentHeight
            binding.customWebview.minimumHeight = contentHeight
            binding.frameParent.layoutParams =
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, contentHeight)
            binding.customWebview.layoutParams =
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, contentHeight)
        }
    }

    /**
     * The activity has to call this with its permission results, because the web view receives
     * them only through this method.
     */
    fun locationCallback(requestCode: Int, permissions: Array<out String?>, grantResults: IntArray) {
        binding.customWebview.locationCallback(requestCode, permissions, grantResults)
    }

    override fun getFragmentBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentCustomWebBinding {
        return FragmentCustomWebBinding.inflate(inflater, container, false)
    }

    override fun getFragmentRepository(): WebviewRepository {
        // The repository is built on an ApiInterface created by the base class's remote data
        // source.
        val wpUserApi = remoteDataSource.buildApi(ApiInterface::class.java)
        return WebviewRepository(wpUserApi)
    }

    override fun getViewModel(): Class<WebViewModel> = WebViewModel::class.java
}
