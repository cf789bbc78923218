/*
 * Hosts the app's main screen: it loads the stored default configuration, then fills a fragment
 * pager either with one fragment per active bottom-menu item or with a single HomeFragment, and
 * wires the bottom bar so each tap shows the pager slot whose index equals the tapped view's id.
 * onCreate must run first, because it sets data, which every builder here reads, and fills
 * bottomMenuItems, which later sizing decisions count. Child fragments call back into the activity
 * to push or pop sub-fragments, show or hide the bar, open the menu, or build screens through
 * loadScreen. The activity also applies edge-to-edge insets, the stored locale, an Intercom
 * launcher, and a chained notification-then-feature permission request.
 */
package app.torrino.android.ui.activities

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment

import app.torrino.android.base.BaseActivity
import app.torrino.android.databinding.ActivityHomeBinding
import app.torrino.android.network.API
import app.torrino.android.network.ApiData
import app.torrino.android.network.models.defaultData.ApiAmsWcGetCustomPosts
import app.torrino.android.network.models.defaultData.BottomMenuItems
import app.torrino.android.network.models.defaultData.CustomProMenus
import app.torrino.android.network.models.defaultData.getObject
import app.torrino.android.network.models.defaultData.getType
import app.torrino.android.network.models.defaultData.isCustomProMenu
import app.torrino.android.network.models.defaultData.DefaultData
import app.torrino.android.ui.fragments.CategoryFragment
import app.torrino.android.ui.fragments.CustomBlogListFragment
import app.torrino.android.ui.fragments.CustomChatFragment
import app.torrino.android.ui.fragments.CustomPageListFragment
import app.torrino.android.ui.fragments.CustomWebFragment
import app.torrino.android.ui.fragments.DetailsFragment
import app.torrino.android.ui.fragments.HomeFragment
import app.torrino.android.ui.fragments.MenuFragment
import app.torrino.android.ui.fragments.PageListFragment
import app.torrino.android.ui.fragments.PostBlogListFragment
import app.torrino.android.ui.fragments.ProfileFragment
import app.torrino.android.ui.fragments.SearchFragment
import app.torrino.android.ui.fragments.SettingsFragment
import app.torrino.android.utililty.ColorUtils
import app.torrino.android.utililty.Prefs
import app.torrino.android.utililty.Utils
import app.torrino.android.utililty.ViewUtils

import com.obvomex.baselibrary.bottombar.AMSBottomEventListener
import com.obvomex.baselibrary.model.AMSBottomBarValue
import com.obvomex.baselibrary.model.AMSBottomMenuList
import com.obvomex.baselibrary.model.AMSColorItem
import com.obvomex.baselibrary.titlebar.AMSTitleBar
import com.obvomex.baselibrary.utils.CommonUtils
import com.obvomex.baselibrary.viewFragment.AMSViewFragmentAdapter
import com.obvomex.chatlibrary.AMSChatUtils
import com.obvomex.chatlibrary.AMSChatValue
import com.obvomex.chatlibrary.AMSChatView
import com.obvomex.chatlibrary.AMSChatViewImpl

import java.util.Locale

/**
 * Registers itself as the bottom bar's listener in initBottomBar, so taps, double taps and bar
 * errors all arrive at the overrides below.
 */
class HomeActivity : BaseActivity(), AMSBottomEventListener {
    private lateinit var mBinding: ActivityHomeBinding
    /**
     * Slots are added in order from index 0, and onBottomBarClick treats a tapped view's id as a
     * slot index, so slot numbers must match the bar's item ids.
     */
    private val bottomAdapter = AMSViewFragmentAdapter(supportFragmentManager)
    private val bottomMenuItems = ArrayList<AMSBottomMenuList>()
    /**
     * Keyed by item_position, so a later item with the same position replaces an earlier one; only
     * the surviving entries become tabs.
     */
    private val bottomHash = HashMap<Int, BottomMenuItems>()
    /**
     * Assigned once in onCreate and read by every fragment builder; it is null only before that
     * assignment.
     */
    private var data: DefaultData? = null
    private var currentFragment: Fragment? = null
    /**
     * Index of the last handled tab. It starts at 0 whatever defaultSelection is, so the first tap
     * on index 0 takes the reselect branch of onBottomBarClick.
     */
    private var mBottomBarPosition = 0
    /**
     * Adapter index of the last added item with is_default == 1; stays 0 when no item is marked
     * default.
     */
    private var defaultSelection: Int = 0
    /**
     * Both fields are set together by isHomeWebviewEnabled; the flag guards every read of the
     * lateinit fragment, so it is never read before assignment.
     */
    private var isHomeFragmentWebviewEnabled: Boolean = false
    private lateinit var homeWebViewFragment: CustomWebFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        // The stored value must be non-empty and not "0" for the locale to change.
        setLanguage(Prefs.getString(this, "local"))

        // The double-bang reads below require a stored default configuration; a null result throws
        // NullPointerException here before any view is set up.
        data = ApiData.getInstance().getDefaultData(this)
        // Each base URL is aws_url, the matching icons directory and a trailing slash; a null
        // directory is interpolated as the text "null", giving a base such as aws_url followed by
        // "/null/".
        Utils.AWSLightUrl = "${data!!.aws_url}/${data!!.aws_directory?.icons?.light}/"
        Utils.AWSBoldUrl = "${data!!.aws_url}/${data!!.aws_directory?.icons?.bold}/"
        Utils.AWSRegularUrl = "${data!!.aws_url}/${data!!.aws_directory?.icons?.regular}/"
        Utils.AWSFlatIconUrl = "${data!!.aws_url}/${data!!.aws_directory?.icons?.flaticon}/"

        // With no item of status 1 the bar is hidden and the pager gets only a HomeFragment at
        // slot 0, so loadFragment(0) always finds a fragment.
        if (isBottomBarEnabled(data!!)) {
            initBottomBar(data!!)
        } else {
            ViewUtils.gone(mBinding.amsBottomBar)
            val homeFragment = HomeFragment()
            val arguments = Bundle()
            // Marks the home fragment as a top-level tab, the same flag every bottom-menu fragment
            // receives.
            arguments.putBoolean("fromBottom", true)
            homeFragment.arguments = arguments
            bottomAdapter.addFragment(0, homeFragment)
            mBinding.homeContainer.setViewAdapter(bottomAdapter)
            loadFragment(0)
        }

        // Only a value of exactly 1 starts the request; its result comes back with request code
        // 111 and chains into checkPermission.
        if (API.isPushNotificationEnable() == 1) {
            try {
                getNotificationPermission()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        ViewUtils.visibleWhenDemoApp(mBinding.ivAllApps)
        // Clears the three stored login entries before opening AuthActivity; this activity is not
        // finished, so it stays beneath AuthActivity in the back stack.
        mBinding.ivAllApps.setOnClickListener {
            Prefs.remove(this, "isLoggedIn")
            Prefs.remove(this, "login_data")
            Prefs.remove(this, "user_profile_data")
            val intent = Intent(this, AuthActivity::class.java)
            val bundle = Bundle()
            bundle.putBoolean("from_app_launch", false)
            intent.putExtras(bundle)
            startActivity(intent)
        }
        // Runs after the bottom bar is built because the launcher offset depends on how many menu
        // items were added.
        isInterComLaunch()
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on each resume, as the window flags and insets listener are set on the window
        // and root view rather than saved.
        setStatusBarColor()
    }

    /**
     * Returns true when at least one configured item has status 1; a missing theme, settings, menu
     * or item list, or an empty list, gives false.
     */
    private fun isBottomBarEnabled(data: DefaultData): Boolean {
        data.let {
            it.theme?.let { theme ->
                theme.app_settings?.let { appSettings ->
                    appSettings.app_bottom_menu?.let { bottom ->
                        bottom.bottom_menu_items?.let { bottomMenuItems ->
                            return bottomMenuItems.any { it.status == 1 }
                        }
                    }
                }
            }
        }
        return false
    }

    private fun initBottomBar(data: DefaultData) {
        // Items are first collected into bottomHash by position, then turned into tabs in the hash
        // map's iteration order.
        val bottomMenuData: ArrayList<BottomMenuItems>? =
            data.theme?.app_settings?.app_bottom_menu?.bottom_menu_items
        if (!bottomMenuData.isNullOrEmpty()) {
            for (value in bottomMenuData) {
                bottomHash[value.item_position] = value
            }
        }

        var bottomIndex = 0
        for ((_, value) in bottomHash) {
            // Items with any status other than 1 get neither a tab nor a pager slot.
            if (value.status == 1) {
                val amsBottomMenuList = AMSBottomMenuList()
                amsBottomMenuList.setFlatIcon(checkFlatIcon(value))
                // The icon URL depends on item_icon_type: for "bold" it is aws_url, the bold icons
                // directory and item_icon joined by slashes; any type not listed falls back to a
                // path built from aws_url, user_id, app_id, "icons" and item_icon.
                amsBottomMenuList.setImageUrl(
                    when (value.item_icon_type) {
                        "light" -> "${data.aws_url}/${data.aws_directory?.icons?.light}/${value.item_icon}"
                        "bold" -> "${data.aws_url}/${data.aws_directory?.icons?.bold}/${value.item_icon}"
                        "regular" -> "${data.aws_url}/${data.aws_directory?.icons?.regular}/${value.item_icon}"
                        "flaticon" -> "${data.aws_url}/${data.aws_directory?.icons?.flaticon}/${value.item_icon}"
                        else -> "${data.aws_url}/${data.user_id}/${data.app_id}/icons/${value.item_icon}"
                    }
                )
                amsBottomMenuList.setTextValue(value.item_name)
                amsBottomMenuList.setDefault(value.is_default)
                // A null from loadBottomBar drops the item entirely, as happens for a main menu or
                // chat that the configuration does not enable.
                val fragment: Fragment? = loadBottomBar(value)
                if (fragment != null) {
                    bottomMenuItems.add(amsBottomMenuList)
                    // bottomIndex advances only for an added item, so adapter slots and menu
                    // entries stay in step.
                    bottomAdapter.addFragment(bottomIndex, fragment)
                    if (value.is_default == 1) {
                        defaultSelection = bottomIndex
                    }
                    bottomIndex++
                }
            }
        }

        // The adapter must be attached before loadFragment, which asks the container to show a
        // slot by index.
        mBinding.homeContainer.setViewAdapter(bottomAdapter)
        loadFragment(defaultSelection)
        var normalTextColor: String? = null
        var selectedTextColor: String? = null
        var normalIconColor: String? = null
        var selectedIconColor: String? = null
        var borderColor: String? = null
        var borderAlpha: Float? = null
        // A throw from any getter stops the remaining reads, so those colors stay null and reach
        // AMSColorItem as null hex values.
        try {
            normalTextColor = ColorUtils.getBottomBarNormalTextColor()
            selectedTextColor = ColorUtils.getBottomBarSelectedTextColor()
            normalIconColor = ColorUtils.getBottomBarNormalIconColor()
            selectedIconColor = ColorUtils.getBottomBarSelectedIconColor()
            borderColor = ColorUtils.getBottomBarBorderColor()
            borderAlpha = ColorUtils.getBottomBarBorderAlpha()
        } catch (e: Exception) {
            CommonUtils.showException(e)
        }

        // Text labels show only when bottom_menu_show_text is exactly 1; a missing style section
        // counts as off.
        val showText: Boolean =
            data.theme?.app_settings?.app_bottom_menu?.bottom_menu_style?.bottom_menu_show_text == 1

        val textNormalColor = AMSColorItem()
        textNormalColor.setHex(normalTextColor)

        val textSelectedColor = AMSColorItem()
        textSelectedColor.setHex(selectedTextColor)

        val imageNormalColor = AMSColorItem()
        imageNormalColor.setHex(normalIconColor)

        val imageSelectedColor = AMSColorItem()
        imageSelectedColor.setHex(selectedIconColor)

        val border = AMSColorItem()
        border.setHex(borderColor)
        // Only the border color gets an alpha; the other four color items carry a hex value alone.
        border.setAlpha(borderAlpha)

        // The builder receives the same list that received an entry for each added slot, so bar
        // positions line up with adapter indices.
        val bottomBarValue = AMSBottomBarValue.Builder.setBottomMenuList(bottomMenuItems)
            .setTextNormalColor(textNormalColor).setTextSelectedColor(textSelectedColor)
            .setImageNormalColor(imageNormalColor).setImageSelectedColor(imageSelectedColor)
            .setBorderColor(border).setShowText(showText).build()

        // Read outside the try, so a failure here is not caught by the block below.
        var normalBackgroundHex = ColorUtils.getBottomBarBackgroundColor()
        try {
            // The listener and configuration are set before createBottomBar, which builds the bar
            // from them; any failure is printed and leaves the pager without a working bar.
            mBinding.amsBottomBar.setBottomBarEvent(this)
            mBinding.amsBottomBar.setBottomMenuConfig(bottomBarValue)
            mBinding.amsBottomBar.setBottomBackgroundColor(normalBackgroundHex)
            mBinding.amsBottomBar.createBottomBar()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Portrait and landscape both reapply the window setup; other orientation values leave it
        // as it was.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            setStatusBarColor()
        }
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setStatusBarColor()
        }
    }

    private fun setStatusBarColor() {
        // Lays content out behind the status bar, which is made transparent, so the insets
        // listener below must supply the spacing instead.
        this.window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        this.window.statusBarColor = Color.TRANSPARENT
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val rect = Rect()
        window.decorView.getWindowVisibleDisplayFrame(rect)
        // The listener pads the root with the system-bar insets except at the top, and hands the
        // top inset to ColorUtils so other code can size status-bar space itself.
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.rootMain) { view: View, windowsInsets: WindowInsetsCompat ->
            val insets = windowsInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            val result = insets.top
            ViewUtils.printLog(this, "Title Bar Height --- $result")
            // Top padding is forced to 0, so content under the status bar relies on the height
            // stored by setStatusHeight.
            view.setPadding(insets.left, 0, insets.right, insets.bottom)
            ColorUtils.setStatusHeight(result)
            // Returning CONSUMED stops the insets from being passed to child views, so only this
            // root receives padding.
            WindowInsetsCompat.CONSUMED
        }
    }

    /**
     * Records the web fragment to refresh when a HomeFragment tab is tapped again; once set, the
     * flag is never cleared.
     */
    fun isHomeWebviewEnabled(fragment: CustomWebFragment) {
        isHomeFragmentWebviewEnabled = true
        homeWebViewFragment = fragment
    }

    /**
     * The tapped view's id is used as the pager index throughout, so ids must equal slot positions
     * from 0.
     */
    override fun onBottomBarClick(v: View) {
        try {
            // A different tab shows its slot and refreshes a chat fragment; tapping the current
            // tab again instead resets that tab to its root.
            if (mBottomBarPosition != v.id) {
                loadFragment(v.id)
                currentFragment = mBinding.homeContainer.getCurrentFragment(v.id)
                if (currentFragment is CustomChatFragment) {
                    (currentFragment as CustomChatFragment).onRefreshClick()
                }
            } else {
                loadFragment(v.id)
                // Removes every sub-fragment pushed onto this slot, so a reselect returns the tab
                // to its first screen before the refresh below.
                mBinding.homeContainer.removeAllSubViewFragment(v.id)
                currentFragment = mBinding.homeContainer.getCurrentFragment(v.id)
                if (currentFragment != null) {
                    when (currentFragment) {
                        is CustomWebFragment -> {
                            (currentFragment as CustomWebFragment).onRefreshClicked()
                        }

                        is HomeFragment -> {
                            // A HomeFragment is not refreshed directly; only the registered web
                            // fragment is, and only after isHomeWebviewEnabled was called.
                            if (isHomeFragmentWebviewEnabled) {
                                homeWebViewFragment.onRefreshClicked()
                            }
                        }
                    }
                }
            }
            // Updated only after a successful pass; an exception skips it, so the next tap
            // compares with the older position.
            mBottomBarPosition = v.id
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returning false leaves double taps unhandled here.
     */
    override fun onBottomBarDoubleClick(v: View): Boolean {
        return false
    }

    /**
     * Bar errors are only logged; the bar and pager are left as they are.
     */
    override fun onErrorReceived(msg: String) {
        ViewUtils.printLog(this, "BottomBar", msg)
    }

    /**
     * Maps one bottom-menu item to a fragment by item_type and slug, collecting arguments in one
     * bundle that starts with fromBottom true and postTitle. Only the main_menu and chat branches
     * can return null; every other path returns a fragment, which is a blank Fragment when no
     * branch assigns one, for example a product_cat taxonomy when service is not 4.
     */
    private fun loadBottomBar(itemType: BottomMenuItems): Fragment? {
        var fragment: Fragment = Fragment()
        val bundle = Bundle()
        bundle.putBoolean("fromBottom", true)
        bundle.putString("postTitle", itemType.item_name)

        // A blank id becomes null, so the isNullOrEmpty checks below treat "" and null alike; a
        // missing id selects the list screen and a present one selects a single-item screen.
        val individual_id: String? =
            if (itemType.invidual_selected_item_id.isNullOrEmpty()) null else itemType.invidual_selected_item_id
        ViewUtils.printLog(
            this,
            "itemType = ${itemType.item_type}, slug = ${itemType.slug}, rest base = ${itemType.rest_base}, individual_id = $individual_id, post type = ${itemType.post_type}"
        )
        // Unknown item_type values fall through to else and become a web fragment for
        // web_view_url.
        when (itemType.item_type) {
            "home" -> fragment = HomeFragment()
            "web_view" -> {
                fragment = CustomWebFragment()
                bundle.putString("url", itemType.web_view_url)
            }

            "profile" -> fragment = ProfileFragment()
            "main_menu" -> try {
                val appSettings = data?.theme?.app_settings
                if (appSettings != null && appSettings.menu != null) {
                    // A null menu_type counts as no menu, so the item is hidden unless customer
                    // information is enabled.
                    val isMenuEnable = appSettings.menu?.menu_type?.isNotEmpty() == true
                    val isEnableCustomerInfo =
                        (appSettings.customer_information?.enable_customer_information_bool
                            ?: 0) == 1

                    // Example: menu_type "" with enable_customer_information_bool 0 returns null
                    // and drops the tab; either a non-empty menu_type or a customer-information
                    // value of 1 keeps it.
                    if (isMenuEnable || isEnableCustomerInfo) {
                        fragment = MenuFragment()
                    } else return null
                } else return null
            } catch (e: Exception) {
                // An exception leaves the blank Fragment assigned at the top, so a tab is still
                // added for this item.
                e.printStackTrace()
            }

            "chat" -> try {
                // With no theme, or no add-ons, the item is hidden like one with no active module.
                if (data?.theme != null) {
                    data?.theme?.subscription_add_ons?.let { addOns ->
                        val customerSupportModule =
                            addOns.customer_support_modules
                        // Example: status 1 with module statuses 0 and 1 gives a chat tab; status
                        // 1 with every module_status 0, an empty list or a status other than 1
                        // returns null.
                        if (customerSupportModule?.status == 1) {
                            if (customerSupportModule.data != null && customerSupportModule.data.size > 0) {
                                var isChatValue = false
                                for (i in 0 until customerSupportModule.data.size) {
                                    if (customerSupportModule.data[i].module_status == 1) {
                                        isChatValue = true
                                    }
                                }
                                if (isChatValue) {
                                    fragment = CustomChatFragment()
                                } else return null
                            } else return null
                        } else return null
                    } ?: return null
                } else return null
            } catch (e: Exception) {
                e.printStackTrace()
            }

            "pages" -> {
                fragment = PageListFragment()
                bundle.putString("postTitle", itemType.item_name)
            }

            "page_list" -> if (individual_id.isNullOrEmpty()) {
                fragment = PageListFragment()
            } else {
                fragment = DetailsFragment()
                bundle.putString("pageId", individual_id)
            }

            "blog_list" -> if (individual_id.isNullOrEmpty()) {
                fragment = PostBlogListFragment()
            } else {
                fragment = DetailsFragment()
                bundle.putString("postId", individual_id)
                bundle.putBoolean("fromPost", true)
            }

            "taxonomy" -> if (itemType.slug == "product_cat") {
                // For any other service value no fragment is assigned, so the blank Fragment is
                // returned carrying the bundle.
                if (data?.service == 4) {
                    if (individual_id.isNullOrEmpty()) {
                        fragment = CategoryFragment()
                        bundle.putBoolean("custom_api", true)
                        bundle.putString("rest_base", itemType.rest_base)
                        // This path is reached only without an id, so "id" is stored as null.
                        bundle.putString("id", individual_id)
                        bundle.putString("post_type", itemType.post_type)
                        bundle.putString("slug", itemType.slug)
                        bundle.putString("title", itemType.item_title)
                    } else {
                        fragment = CustomBlogListFragment()
                        bundle.putString("slug", itemType.slug)
                        // Without a custom-posts entry in the config its default route is used.
                        val url = (data?.api_version_info?.api_ams_wc_get_custom_posts ?: ApiAmsWcGetCustomPosts()).apiUrl
                        // Example: post_type "product", rest_base "product_cat", id "15" and title
                        // "Summer Sale" give the api URL followed by
                        // "/product?product_cat=15&taxonomy_title=Summer%20Sale"; Uri.encode keeps
                        // spaces and symbols in the title from breaking the query.
                        bundle.putString(
                            "url",
                            "$url/${itemType.post_type}?${itemType.rest_base}=$individual_id&taxonomy_title=${Uri.encode(itemType.item_title)}"
                        )
                    }
                }
            } else if (itemType.slug == "category") {
                if (individual_id.isNullOrEmpty()) {
                    fragment = CustomPageListFragment()
                    bundle.putBoolean("custom_api", false)
                    bundle.putString("post_type", itemType.post_type)
                    bundle.putString("slug", itemType.slug)
                } else {
                    // The selected id is not added to the bundle here; only allPost is set.
                    fragment = PostBlogListFragment()
                    bundle.putBoolean("allPost", true)
                }
            } else {
                if (individual_id.isNullOrEmpty()) {
                    fragment = CustomPageListFragment()
                    bundle.putBoolean("custom_api", true)
                    bundle.putString("rest_base", itemType.rest_base)
                    bundle.putString("post_type", itemType.post_type)
                    // Stores the item_type, which in this branch is always "taxonomy".
                    bundle.putString("item_type", itemType.item_type)
                    bundle.putString("slug", itemType.slug)
                } else {
                    // A product_tag with an id gets no fragment, so the blank Fragment is
                    // returned.
                    if (itemType.slug != "product_tag") {
                        fragment = CustomBlogListFragment()
                        bundle.putString("slug", itemType.slug)
                        val url = (data?.api_version_info?.api_ams_wc_get_custom_posts ?: ApiAmsWcGetCustomPosts()).apiUrl
                        // Example: post_type "book", rest_base "genre" and id "7" give the api URL
                        // followed by "/book?genre=7".
                        bundle.putString("url", "$url/${itemType.post_type}?${itemType.rest_base}=$individual_id")
                    }
                }
            }

            "post_type" -> if (itemType.slug == "page") {
                if (individual_id.isNullOrEmpty()) {
                    fragment = PageListFragment()
                } else {
                    // Requires the page web-view setting to be present; checkNotNull throws
                    // IllegalStateException when cms_settings or its flag is null, and this branch
                    // has no try around it.
                    val isPageWebViewEnabled = checkNotNull(
                        data?.theme?.app_settings?.cms_settings?.enable_web_view_interface_bool
                            ?.let { ViewUtils.isEnabled(it.toInt()) }
                    )
                    if (isPageWebViewEnabled) {
                        fragment = CustomWebFragment()
                        bundle.putBoolean("custom_api", true)
                        bundle.putString("url", itemType.web_view_url)
                        bundle.putString("rest_base", itemType.rest_base)
                        bundle.putString("id", individual_id)
                    } else {
                        fragment = DetailsFragment()
                        bundle.putString("pageId", individual_id)
                    }
                }
            } else if (itemType.slug == "post") {
                // The post list is chosen only without an id; with one, the web-view setting
                // decides between a web page and the details screen.
                if (individual_id.isNullOrEmpty()) {
                    fragment = PostBlogListFragment()
                    bundle.putBoolean("allPost", true)
                } else {
                    val isPostWebViewEnabled = checkNotNull(
                        data?.theme?.app_settings?.post_settings?.enable_web_view_interface_bool
                            ?.let { ViewUtils.isEnabled(it) }
                    )
                    if (isPostWebViewEnabled) {
                        fragment = CustomWebFragment()
                        bundle.putString("url", itemType.web_view_url)
                    } else {
                        fragment = DetailsFragment()
                        bundle.putString("postId", individual_id)
                        bundle.putBoolean("fromPost", true)
                    }
                }
            } else if (itemType.slug == "product") {
                // Products are handled only when service is 4; otherwise the blank Fragment is
                // returned.
                if (data?.service == 4) {
                    if (individual_id.isNullOrEmpty()) {
                        fragment = CustomBlogListFragment()
                        bundle.putString("slug", itemType.slug)
                        val url = (data?.api_version_info?.api_ams_wc_get_custom_posts ?: ApiAmsWcGetCustomPosts()).apiUrl
                        // The list URL here uses the slug, giving the api URL followed by
                        // "/product".
                        bundle.putString("url", "$url/${itemType.slug}")
                    } else {
                        fragment = CustomWebFragment()
                        bundle.putBoolean("custom_api", true)
                        bundle.putString("url", itemType.web_view_url)
                        bundle.putString("rest_base", itemType.rest_base)
                        bundle.putString("id", individual_id)
                    }
                }
            } else {
                // Any other post type lists items from the api URL followed by "/" and rest_base.
                if (individual_id.isNullOrEmpty()) {
                    fragment = CustomBlogListFragment()
                    bundle.putString("slug", itemType.slug)
                    bundle.putString("rest_base", itemType.rest_base)
                    val url = (data?.api_version_info?.api_ams_wc_get_custom_posts ?: ApiAmsWcGetCustomPosts()).apiUrl
                    bundle.putString("url", "$url/${itemType.rest_base}")
                } else {
                    // The post web-view setting is checked before the attachment case, so an
                    // attachment reaches its own branch only when post web view is off.
                    val isPostWebViewEnabled = checkNotNull(
                        data?.theme?.app_settings?.post_settings?.enable_web_view_interface_bool
                            ?.let { ViewUtils.isEnabled(it) }
                    )
                    if (isPostWebViewEnabled) {
                        fragment = CustomWebFragment()
                        bundle.putString("url", itemType.web_view_url)
                    } else if (itemType.slug == "attachment") {
                        fragment = CustomWebFragment()
                        bundle.putString("url", itemType.web_view_url)
                        bundle.putBoolean("custom_api", true)
                        bundle.putString("rest_base", itemType.rest_base)
                        bundle.putString("id", individual_id)
                    } else {
                        fragment = DetailsFragment()
                        bundle.putBoolean("custom_api", true)
                        bundle.putString("rest_base", itemType.rest_base)
                        bundle.putString("id", individual_id)
                    }
                }
            }

            "search" -> if (itemType.slug == "post") {
                fragment = SearchFragment()
                bundle.putBoolean("fromSearch", true)
                bundle.putBoolean("search_post", true)
            } else if (itemType.slug == "page") {
                fragment = SearchFragment()
                bundle.putBoolean("fromSearch", true)
                bundle.putBoolean("search_page", true)
                bundle.putBoolean("search_custom", true)
                bundle.putString("rest_base", itemType.rest_base)
            } else {
                fragment = SearchFragment()
                bundle.putBoolean("fromSearch", true)
                bundle.putBoolean("search_custom", true)
                bundle.putString("rest_base", itemType.rest_base)
            }

            "settings" -> fragment = SettingsFragment()

            "post_categories" -> {
                fragment = CategoryFragment()
                bundle.putBoolean("custom_api", false)
                bundle.putString("postTitle", itemType.item_name)
            }

            "post_search" -> {
                fragment = SearchFragment()
                bundle.putBoolean("fromSearch", true)
                bundle.putBoolean("search_post", true)
            }

            else -> {
                fragment = CustomWebFragment()
                bundle.putString("url", itemType.web_view_url)
            }
        }
        // The bundle is attached to whichever fragment was chosen, including the blank one.
        fragment.arguments = bundle
        return fragment
    }

    /**
     * Shows the slot and records its fragment in currentFragment, which the permission callback
     * for request code 54 inspects.
     */
    private fun loadFragment(position: Int) {
        Log.e("ViewPager position ", position.toString())
        mBinding.homeContainer.showViewFragment(position)
        currentFragment = mBinding.homeContainer.getCurrentFragment(position)
    }

    /**
     * Public counterpart of loadBottomBar for menu entries, with fromBottom taken from the caller.
     * When isCustomProMenu is false it selects only by getObject and type, and falls back to a web
     * fragment for web_view_url.
     */
    fun loadScreen(isBottomBar: Boolean, itemType: CustomProMenus): Fragment? {
        var fragment: Fragment = Fragment()
        val bundle = Bundle()
        bundle.putBoolean("fromBottom", isBottomBar)
        bundle.putString("postTitle", itemType.item_name)

        val individual_id: String? =
            if (itemType.individual_selected_item_id.isNullOrEmpty()) null else itemType.individual_selected_item_id
        ViewUtils.printLog(this, "itemType = ${itemType.item_type}, slug = ${itemType.slug}, rest base = ${itemType.rest_base}, individual_id = $individual_id, post type = ${itemType.post_type}, object = ${itemType.getObject()}")
        // Normal menus carry the target in "object"; custom menus carry it in "item_type"
         if (itemType.isCustomProMenu()) {
             // These cases follow loadBottomBar's; the else branch below adds selection by
             // getObject and getType for item types not listed.
             when (itemType.item_type) {
                 "home" -> fragment =
                     HomeFragment()

                 "web_view" -> {
                     fragment = CustomWebFragment()
                     bundle.putString("url", itemType.web_view_url)
                 }

                 "profile" -> fragment =
                     ProfileFragment()

                 "main_menu" -> try {
                     val appSettings = data?.theme?.app_settings
                     if (appSettings != null && appSettings.menu != null) {
                         // checkNotNull throws IllegalStateException when menu_type is null; the
                         // catch below then leaves the blank Fragment to be returned instead of
                         // null.
                         val isMenuEnable =
                             checkNotNull(appSettings.menu?.menu_type?.isNotEmpty())
                         val isEnableCustomerInfo =
                             (appSettings.customer_information?.enable_customer_information_bool
                                 ?: 0) == 1

                         if (isMenuEnable || isEnableCustomerInfo) {
                             fragment = MenuFragment()
                         } else return null
                     } else return null
                 } catch (e: Exception) {
                     e.printStackTrace()
                 }

                 "chat" -> try {
                     // When the theme or its add-ons are null no branch returns, so the blank
                     // Fragment is returned rather than null.
                     if (data?.theme != null) {
                         data?.theme?.subscription_add_ons?.let { addOns ->
                             val customerSupportModule = addOns.customer_support_modules
                             if (customerSupportModule?.status == 1) {
                                 if (customerSupportModule.data != null && customerSupportModule.data.size > 0) {
                                     var isChatValue = false
                                     for (i in 0 until customerSupportModule.data.size) {
                                         if (customerSupportModule.data[i].module_status == 1) {
                                             isChatValue = true
                                         }
                                     }
                                     if (isChatValue) {
                                         fragment =
                                             CustomChatFragment()
                                     } else return null
                                 } else return null
                             } else return null
                         }
                     }
                 } catch (e: Exception) {
                     e.printStackTrace()
                 }

                 "pages" -> {
                     fragment = PageListFragment()
                     bundle.putString("postTitle", itemType.item_name)
                 }

                 "page_list" -> if (individual_id.isNullOrEmpty()) {
                     fragment = PageListFragment()
                 } else {
                     fragment = DetailsFragment()
                     bundle.putString("pageId", individual_id)
                 }

                 "blog_list" -> if (individual_id.isNullOrEmpty()) {
                     fragment = PostBlogListFragment()
                 } else {
                     fragment = DetailsFragment()
                     bundle.putString("postId", individual_id)
                     bundle.putBoolean("fromPost", true)
                 }

                 "taxonomy" -> if (itemType.slug == "product_cat") {
                     if (data?.service == 4) {
                         if (individual_id.isNullOrEmpty()) {
                             fragment = CategoryFragment()
                             bundle.putBoolean("custom_api", true)
                             bundle.putString("rest_base", itemType.rest_base)
                             bundle.putString("id", individual_id)
                             bundle.putString("post_type", itemType.post_type)
                             bundle.putString("slug", itemType.slug)
                             bundle.putString("title", itemType.item_title)
                         } else {
                             fragment = CustomBlogListFragment()
                             bundle.putString("slug", itemType.slug)
                             val url =
                                 (data?.api_version_info?.api_ams_wc_get_custom_posts ?: ApiAmsWcGetCustomPosts()).apiUrl
                             bundle.putString(
                                 "url",
                                 "$url/${itemType.post_type}?${itemType.rest_base}=$individual_id&taxonomy_title=${Uri.encode(itemType.item_title)}"
                             )
                         }
                     }
                 } else if (itemType.slug == "category") {
                     if (individual_id.isNullOrEmpty()) {
                         fragment = CustomPageListFragment()
                         bundle.putBoolean("custom_api", false)
                         bundle.putString("post_type", itemType.post_type)
                         bundle.putString("slug", itemType.slug)
                     } else {
                         // The selected id is not passed; the fragment only receives allPost.
                         fragment = PostBlogListFragment()
                         bundle.putBoolean("allPost", true)
                     }
                 } else {
                     if (individual_id.isNullOrEmpty()) {
                         fragment = CustomPageListFragment()
                         bundle.putBoolean("custom_api", true)
                         bundle.putString("rest_base", itemType.rest_base)
                         bundle.putString("post_type", itemType.post_type)
                         bundle.putString("item_type", itemType.item_type)
                         bundle.putString("slug", itemType.slug)
                     } else {
                         // A product_tag with an id leaves the blank Fragment in place.
                         if (itemType.slug != "product_tag") {
                             fragment = CustomBlogListFragment()
                             bundle.putString("slug", itemType.slug)
                             val url =
                                 (data?.api_version_info?.api_ams_wc_get_custom_posts ?: ApiAmsWcGetCustomPosts()).apiUrl
                             bundle.putString(
                                 "url",
                                 "$url/${itemType.post_type}?${itemType.rest_base}=$individual_id"
                             )
                         }
                     }
                 }

                 "post_type" -> if (itemType.slug == "page") {
                     if (individual_id.isNullOrEmpty()) {
                         fragment = PageListFragment()
                     } else {
                         // Throws IllegalStateException when the page web-view flag is missing, as
                         // in loadBottomBar.
                         val isPageWebViewEnabled = checkNotNull(
                             data?.theme?.app_settings?.cms_settings?.enable_web_view_interface_bool
                                 ?.let { ViewUtils.isEnabled(it.toInt()) }
                         )
                         if (isPageWebViewEnabled) {
                             fragment =
                                 CustomWebFragment()
                             bundle.putBoolean("custom_api", true)
                             bundle.putString("url", itemType.web_view_url)
                             bundle.putString("rest_base", itemType.rest_base)
                             bundle.putString("id", individual_id)
                         } else {
                             fragment = DetailsFragment()
                             bundle.putString("pageId", individual_id)
                         }
                     }
                 } else if (itemType.slug == "post") {
                     if (individual_id.isNullOrEmpty()) {
                         fragment = PostBlogListFragment()
                         bundle.putBoolean("allPost", true)
                     } else {
                         val isPostWebViewEnabled = checkNotNull(
                             data?.theme?.app_settings?.post_settings?.enable_web_view_interface_bool
                                 ?.let { ViewUtils.isEnabled(it) }
                         )
                         if (isPostWebViewEnabled) {
                             fragment =
                                 CustomWebFragment()
                             bundle.putString("url", itemType.web_view_url)
                         } else {
                             fragment = DetailsFragment()
                             bundle.putString("postId", individual_id)
                             bundle.putBoolean("fromPost", true)
                         }
                     }
                 } else if (itemType.slug == "product") {
                     // With service other than 4 the blank Fragment is returned.
                     if (data?.service == 4) {
                         if (individual_id.isNullOrEmpty()) {
                             fragment =
                                 CustomBlogListFragment()
                             bundle.putString("slug", itemType.slug)
                             val url =
                                 (data?.api_version_info?.api_ams_wc_get_custom_posts ?: ApiAmsWcGetCustomPosts()).apiUrl
                             bundle.putString("url", "$url/${itemType.slug}")
                         } else {
                             fragment =
                                 CustomWebFragment()
                             bundle.putBoolean("custom_api", true)
                             bundle.putString("url", itemType.web_view_url)
                             bundle.putString("rest_base", itemType.rest_base)
                             bundle.putString("id", individual_id)
                         }
                     }
                 } else {
                     if (individual_id.isNullOrEmpty()) {
                         fragment =
                             CustomBlogListFragment()
                         bundle.putString("slug", itemType.slug)
                         val url =
                             (data?.api_version_info?.api_ams_wc_get_custom_posts ?: ApiAmsWcGetCustomPosts()).apiUrl
                         bundle.putString("url", "$url/${itemType.rest_base}")
                     } else {
                         // Post web view is checked first, so the attachment branch runs only when
                         // that setting is off.
                         val isPostWebViewEnabled = checkNotNull(
                             data?.theme?.app_settings?.post_settings?.enable_web_view_interface_bool
                                 ?.let { ViewUtils.isEnabled(it) }
                         )
                         if (isPostWebViewEnabled) {
                             fragment =
                                 CustomWebFragment()
                             bundle.putString("url", itemType.web_view_url)
                         } else if (itemType.slug == "attachment") {
                             fragment =
                                 CustomWebFragment()
                             bundle.putString("url", itemType.web_view_url)
                             bundle.putBoolean("custom_api", true)
                             bundle.putString("rest_base", itemType.rest_base)
                             bundle.putString("id", individual_id)
                         } else {
                             fragment = DetailsFragment()
                             bundle.putBoolean("custom_api", true)
                             bundle.putString("rest_base", itemType.rest_base)
                             bundle.putString("id", individual_id)
                         }
                     }
                 }

                 "search" -> if (itemType.slug == "post") {
                     fragment = SearchFragment()
                     bundle.putBoolean("fromSearch", true)
                     bundle.putBoolean("search_post", true)
                 } else if (itemType.slug == "page") {
                     fragment = SearchFragment()
                     bundle.putBoolean("fromSearch", true)
                     bundle.putBoolean("search_page", true)
                     bundle.putBoolean("search_custom", true)
                     bundle.putString("rest_base", itemType.rest_base)
                 } else {
                     fragment = SearchFragment()
                     bundle.putBoolean("fromSearch", true)
                     bundle.putBoolean("search_custom", true)
                     bundle.putString("rest_base", itemType.rest_base)
                 }

                 "settings" -> fragment =
                     SettingsFragment()

                 "post_categories" -> {
                     fragment = CategoryFragment()
                     bundle.putBoolean("custom_api", false)
                     bundle.putString("postTitle", itemType.item_name)
                 }

                 "post_search" -> {
                     fragment = SearchFragment()
                     bundle.putBoolean("fromSearch", true)
                     bundle.putBoolean("search_post", true)
                 }

                 else -> {
                     // Checks run in a fixed order: object "category", object "page", type
                     // "post_type", object "post", then a web fragment for anything else.
                     if (itemType.getObject() == "category") {
                         if (individual_id.isNullOrEmpty()) {
                             fragment = PostBlogListFragment()
                             bundle.putBoolean("allPost", true)
                         } else {
                             // An id under a category object opens the post details screen with
                             // that id as postId.
                             fragment = DetailsFragment()
                             bundle.putString("postId", individual_id)
                             bundle.putBoolean("fromPost", true)
                         }
                     } else if (itemType.getObject() == "page") {
                         if (individual_id.isNullOrEmpty()) {
                             fragment = PageListFragment()
                         } else {
                             fragment = DetailsFragment()
                             bundle.putString("pageId", individual_id)
                         }
                     } else if (itemType.getType() == "post_type") {
                         if (individual_id.isNullOrEmpty()) {
                             fragment = PostBlogListFragment()
                             bundle.putBoolean("allPost", true)
                         } else {
                             fragment = DetailsFragment()
                             bundle.putString("postId", individual_id)
                             bundle.putBoolean("fromPost", true)
                         }
                     } else if (itemType.getObject() == "post") {
                         if (individual_id.isNullOrEmpty()) {
                             fragment = PostBlogListFragment()
                             bundle.putBoolean("allPost", true)
                         } else {
                             fragment = DetailsFragment()
                             bundle.putString("postId", individual_id)
                             bundle.putBoolean("fromPost", true)
                         }
                     } else {
                         fragment = CustomWebFragment()
                         bundle.putString("url", itemType.web_view_url)
                     }
                 }
             }
         } else {
             // Normal menus apply the web-view settings at the object level, so when enabled a
             // page or post opens web_view_url whether or not an id is set.
             if (itemType.getObject() == "category") {
                 if (individual_id.isNullOrEmpty()) {
                     fragment = PostBlogListFragment()
                     bundle.putBoolean("allPost", true)
                 } else {
                     fragment = DetailsFragment()
                     bundle.putString("postId", individual_id)
                     bundle.putBoolean("fromPost", true)
                 }
             } else if (itemType.getObject() == "page") {
                 val isPageWebViewEnabled = checkNotNull(
                     data?.theme?.app_settings?.cms_settings?.enable_web_view_interface_bool
                         ?.let { ViewUtils.isEnabled(it.toInt()) }
                 )
                 // Example: with page web view on, an entry with an id still opens web_view_url;
                 // with it off, the id picks DetailsFragment and no id picks the page list.
                 if (isPageWebViewEnabled) {
                     fragment = CustomWebFragment()
                     bundle.putString("url", itemType.web_view_url)
                 } else {
                     if (individual_id.isNullOrEmpty()) {
                         fragment = PageListFragment()
                     } else {
                         fragment = DetailsFragment()
                         bundle.putString("pageId", individual_id)
                     }
                 }
             } else if (itemType.type == "post_type") {
                 if (individual_id.isNullOrEmpty()) {
                     fragment = PostBlogListFragment()
                     bundle.putBoolean("allPost", true)
                 } else {
                     fragment = DetailsFragment()
                     bundle.putString("postId", individual_id)
                     bundle.putBoolean("fromPost", true)
                 }
             } else if (itemType.getObject() == "post") {
                 val isPostWebViewEnabled = checkNotNull(
                     data?.theme?.app_settings?.post_settings?.enable_web_view_interface_bool
                         ?.let { ViewUtils.isEnabled(it) }
                 )
                 if (isPostWebViewEnabled) {
                     fragment = CustomWebFragment()
                     bundle.putString("url", itemType.web_view_url)
                 } else {
                     if (individual_id.isNullOrEmpty()) {
                         fragment = PostBlogListFragment()
                         bundle.putBoolean("allPost", true)
                     } else {
                         fragment = DetailsFragment()
                         bundle.putString("postId", individual_id)
                         bundle.putBoolean("fromPost", true)
                     }
                 }
             } else {
                 // Any other object opens web_view_url in a web fragment.
                 fragment = CustomWebFragment()
                 bundle.putString("url", itemType.web_view_url)
             }
         }
        fragment.arguments = bundle
        return fragment
    }

    /**
     * Pushes a fragment on top of the current tab's content; callers from the menu pass
     * inTransaction false, all others default to true. Errors are printed and the screen stays
     * unchanged.
     */
    fun addFragment(fragment: Fragment, inTransaction: Boolean = true) {
        try {
            mBinding.homeContainer.addSubFragment(fragment, 1, inTransaction)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Pops the given sub-fragment; a tab reselect in onBottomBarClick removes all of them at once
     * instead.
     */
    fun removeSubFragment(fragment: Fragment) {
        try {
            mBinding.homeContainer.removeSubFragment(fragment)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun hideBottomBar() {
        mBinding.amsBottomBar.setBottomBarVisibility(View.GONE)
    }

    /**
     * The bar is shown only with two or more tabs; with one tab or none it stays hidden.
     */
    fun showBottomBar() {
        if (bottomMenuItems.size > 1) {
            mBinding.amsBottomBar.setBottomBarVisibility(View.VISIBLE)
        } else {
            mBinding.amsBottomBar.setBottomBarVisibility(View.GONE)
        }
    }

    /**
     * BACK pops the calling fragment and MENU opens a new menu over the current tab; other button
     * types do nothing.
     */
    fun leftButtonHandle(leftButton: AMSTitleBar.LeftButtonType, fragment: Fragment) {
        try {
            if (leftButton == AMSTitleBar.LeftButtonType.BACK) {
                removeSubFragment(fragment)
            } else if (leftButton == AMSTitleBar.LeftButtonType.MENU) {
                menuHandler()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showCustomView() {}

    /**
     * Creates a fresh MenuFragment each time and pushes it with inTransaction false.
     */
    private fun menuHandler() {
        val fragment = MenuFragment()
        addFragment(fragment, false)
    }

    /**
     * True only when theme, app_settings and menu all exist and either menu_type is non-empty or
     * enable_customer_information_bool is 1; it mirrors the main_menu check in loadBottomBar.
     */
    val isMenuEnabled: Boolean get() {
        var isEnabled = false
        data?.theme?.let { theme ->
            theme.app_settings?.let { appSettings ->
                appSettings.menu?.let { menu ->
                    val isMenuEnable =
                        checkNotNull(checkNotNull(checkNotNull(data).theme).app_settings)
                            .menu?.menu_type?.isNotEmpty() == true
                    val isEnableCustomerInfo =
                        (appSettings.customer_information?.enable_customer_information_bool
                            ?: 0) == 1
                    isEnabled = isEnableCustomerInfo || isMenuEnable
                }
            }
        }
        return isEnabled
    }

    /**
     * Looks for the first active customer-support module flagged to show on every screen whose
     * module equals API.INTERCOM_CHAT, and attaches its launcher; any exception is printed and no
     * launcher is shown.
     */
    private fun isInterComLaunch() {
        try {
            if (data?.theme?.subscription_add_ons != null) {
                var isShow = false
                var app_id: String? = null
                var api_key: String? = null
                val isChatValue =
                    data?.theme?.subscription_add_ons?.customer_support_modules?.status == 1
                val moduleData = data?.theme?.subscription_add_ons?.customer_support_modules?.data
                // The overall module status must be 1 before any module is examined.
                if (isChatValue) {
                    if (moduleData != null && moduleData.size > 0) {
                        for (i in 0 until moduleData.size) {
                            if (moduleData[i].module_status == 1) {
                                if (moduleData[i].module_data != null) {
                                    // Only show_chat_on_all_screen == 1 counts; modules meant for
                                    // individual screens are skipped here.
                                    if (moduleData[i].module_data?.show_chat_on_all_screen == 1) {
                                        val module = moduleData[i].module
                                        if (!module.isNullOrEmpty() && moduleData[i].module_data != null) {
                                            if (module == API.INTERCOM_CHAT) {
                                                api_key =
                                                    moduleData[i].module_data?.android_api_key
                                                app_id =
                                                    moduleData[i].module_data?.android_app_id
                                                isShow = true
                                                // Stops at the first match, so later Intercom
                                                // entries are ignored.
                                                break
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                if (isShow) {
                    // Show Intercom on all Screens
                    val appView: AMSChatView = AMSChatViewImpl(this)
                    // The launcher is configured only when both the app id and the API key are
                    // present; otherwise nothing is shown even though a match was found.
                    if (app_id != null && api_key != null) {
                        val chatConfig = AMSChatValue.Builder.setChatType(AMSChatUtils.ChatType.INTERCOM_CHAT)
                            .setChatAppId(app_id)
                            .setChatApiKey(api_key)
                            .build()
                        appView.setChatConfig(chatConfig)
                        // Uses 200F when bottomMenuItems has more than one entry, the same
                        // condition under which showBottomBar shows the bar, and 20F otherwise.
                        appView.initLauncher(
                            this, this, if (bottomMenuItems.size > 1) 200F else 20F
                        )
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns false only when item_icon_flaticon_color is present and empty; a null color, or any
     * non-empty value, returns true.
     */
    private fun checkFlatIcon(bottomMenu: BottomMenuItems): Boolean {
        var isFlatIcon = true
        try {
            if (bottomMenu.item_icon_flaticon_color?.isEmpty() == true) {
                isFlatIcon = false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return isFlatIcon
    }

    private fun setLanguage(language: String) {
        // Example: a stored "fr" switches the default locale, layout direction and resources to
        // French, while "" or "0" leaves the system locale in place.
        if (language.isNotEmpty() && language != "0") {
            val myLocale = Locale(language)
            val dm = resources.displayMetrics
            val conf = resources.configuration
            // Sets both the JVM default locale and the resource configuration, so formatting and
            // string lookups agree.
            Locale.setDefault(myLocale)
            conf.setLayoutDirection(myLocale)
            conf.setLocale(myLocale)
            resources.updateConfiguration(conf, dm)
        }
    }

    // To get Notification Permission
    private fun getNotificationPermission() {
        // Asks only when not already granted and uses request code 111, which
        // onRequestPermissionsResult answers; when already granted it marks push as active at
        // once.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                111
            )
        } else {
            API.setPushNotificationActivated(true)
        }
    }

    /**
     * Gathers every ungranted permission the configuration enables and sends them in one request
     * with code 100, returning false when a request was sent; android_permissions flags decide
     * camera, microphone and contacts, each counting as on only when exactly 1.
     */
    private fun checkPermission(): Boolean {
        val permissionList: MutableList<String> = ArrayList()
        var isAllRequestPermissionAvailable = true
        val androidPermission = data?.theme?.app_settings?.android_permissions
        val isCamera = androidPermission?.is_enable_camera_permission ==1
        val isContact = androidPermission?.is_enable_contacts_permission ==1
        val isMicroPhone = androidPermission?.is_enable_microphone_permission ==1
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // The notification permission is added only on Android 13 and later.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissionList.add(Manifest.permission.POST_NOTIFICATIONS)
            }
        } else {
            API.setPushNotificationActivated(true)
        }
        // The camera flag also controls the storage permissions, so storage access is requested
        // only with the camera enabled.
        if (isCamera) { // Check for Camera Permission
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) !=
                PackageManager.PERMISSION_GRANTED
            ) {
                permissionList.add(Manifest.permission.CAMERA)
            }

            // Check for Storage Permission
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED
            ) {
                permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE)
                // On Android 13 and later the media permissions are added only when
                // READ_EXTERNAL_STORAGE is not granted.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    permissionList.add(Manifest.permission.READ_MEDIA_IMAGES)
                    permissionList.add(Manifest.permission.READ_MEDIA_VIDEO)
                    permissionList.add(Manifest.permission.READ_MEDIA_AUDIO)
                }
            }
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED
            ) {
                permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }
        if (isMicroPhone) { // Check for MicroPhone
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.RECORD_AUDIO
                ) !=
                PackageManager.PERMISSION_GRANTED
            ) {
                permissionList.add(Manifest.permission.RECORD_AUDIO)
                // The list is not de-duplicated, so READ_MEDIA_AUDIO can appear twice when both
                // camera and microphone are enabled.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    permissionList.add(Manifest.permission.READ_MEDIA_AUDIO)
                }
            }
        }
        if (isContact) { // Check for Contact Permissions
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.READ_CONTACTS
                ) !=
                PackageManager.PERMISSION_GRANTED
            ) {
                permissionList.add(Manifest.permission.READ_CONTACTS)
            }
        }

        // Request for remaining Permissions
        val permissions: Array<String> = permissionList.toTypedArray()
        // An empty list sends no request, and the method returns true.
        if (permissions.isNotEmpty()) {
            ActivityCompat.requestPermissions(
                this,
                permissions,
                100
            )
            // Returns false whenever a request was sent, that is when a permission is missing.
            isAllRequestPermissionAvailable = false
        }
        return isAllRequestPermissionAvailable
    }

    /**
     * Handles two request codes: 54 is forwarded to the current web fragment, and 111 chains into
     * the feature permission request; other codes, including 100 from checkPermission, fall
     * through with no action.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            54 -> {
                ViewUtils.printLog(this, "Geo Location 54")
                try {
                    // The callback reaches the fragment only when the currently shown tab is a
                    // CustomWebFragment; otherwise the result is dropped.
                    if (currentFragment is CustomWebFragment) (currentFragment as CustomWebFragment).locationCallback(
                        requestCode,
                        permissions,
                        grantResults
                    )
                } catch (e: Exception) {
                    CommonUtils.showException(e)
                }
            }

            111 -> {
                // Runs whatever the answer, so the feature permissions are requested right after
                // the notification prompt closes.
                checkPermission()
                // Only the first result is checked, since this request asks for one permission; an
                // empty array, as when the prompt is cancelled, marks push as inactive.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    API.setPushNotificationActivated(true)
                } else {
                    API.setPushNotificationActivated(false)
                }
            }
        }
    }
}
