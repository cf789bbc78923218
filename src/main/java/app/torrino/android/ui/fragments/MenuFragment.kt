/*
 * Builds a side-menu screen from cached default app data and routes the menu's callbacks to other
 * screens and to system intents. onViewCreated reads the default data and sets up the AMSSideMenu
 * header and toggles. It then fills the menu either from the custom-pro list inside that data or,
 * for any other menu type, from a network request made through the view model, whose observed
 * result is turned into nested menu items. The custom-pro path (when it has data) and every
 * observed result then call showCustomerInfo, which appends email, call and share rows. The click
 * handlers read defaultData later, so they depend on onViewCreated having set it.
 */
package app.torrino.android.ui.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ShareCompat
import app.torrino.android.base.BaseFragment
import app.torrino.android.databinding.FragmentMenuBinding
import app.torrino.android.network.API
import app.torrino.android.network.ApiData
import app.torrino.android.network.ApiInterface
import app.torrino.android.network.Resource
import app.torrino.android.network.models.customMenu.CustomMenuItem
import app.torrino.android.network.models.defaultData.CustomProMenus
import app.torrino.android.network.models.defaultData.DefaultData
import app.torrino.android.repository.MenuRepository
import app.torrino.android.ui.activities.AuthActivity
import app.torrino.android.ui.activities.HomeActivity
import app.torrino.android.ui.viewmodel.MenuViewModel
import app.torrino.android.utililty.Utils
import app.torrino.android.utililty.ViewUtils
import com.obvomex.baselibrary.model.AMSSideMenuItem
import com.obvomex.baselibrary.sidemenu.AMSSideMenu
import com.obvomex.baselibrary.sidemenu.AMSSideMenuListener

/**
 * The fragment registers itself as the side menu's listener, so the menu's click callbacks arrive
 * in the overrides below.
 */
class MenuFragment :
    BaseFragment<MenuViewModel, FragmentMenuBinding, MenuRepository>(),
    AMSSideMenuListener {
    /**
     * Assigned from the binding in onViewCreated; code after that point uses it with !!.
     */
    private var sideMenu: AMSSideMenu? = null
    /**
     * Set at the start of onViewCreated; reading it before that assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var defaultData: DefaultData
    override fun getViewModel() = MenuViewModel::class.java

    override fun getFragmentBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentMenuBinding.inflate(inflater, container, false)

    override fun getFragmentRepository() = MenuRepository(remoteDataSource.buildApi(ApiInterface::class.java))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any exception during setup, including one from a !! on missing data, is printed and
        // skips the remaining steps, so the menu stays partly configured.
        try {
            defaultData = ApiData.getInstance().getDefaultData(requireContext())
            sideMenu = binding.amsSideMenu
            sideMenu!!.setAMSSideMenuListener(this@MenuFragment)
            sideMenu!!.setVersion("Version " + API.APP_CODE_VERSION)
            val args = arguments
            // The all-apps entry is shown only when API.IS_DEMO is true.
            sideMenu!!.enableAllApps(API.IS_DEMO)
            // The login/signup module counts as enabled unless ViewUtils.isEnabled reports its
            // disable flag as set.
            val isEnableLoginSignupModule = !defaultData.theme?.app_settings?.general_settings?.disable_login_signup_module?.let { ViewUtils.isEnabled(it) }!!
            // The profile button needs both an enabled login module and a nonzero
            // store_authorization; for example, store_authorization 0 hides it even when the
            // module is on.
            var enableProfileBtn =
                if (isEnableLoginSignupModule) defaultData.store_authorization != 0 else false
            sideMenu!!.enableProfile(enableProfileBtn)
            if (args != null) {
                try {
                    // Only a fromBottom argument that is present and true hides the close button;
                    // a missing key or a false value keeps the default.
                    if (args.containsKey("fromBottom") && args.getBoolean("fromBottom")) {
                        sideMenu!!.enableClose(false)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // The title comes from app_name when it is non-empty, otherwise from the theme's
            // header_app_name.
            if (defaultData.app_name.isNotEmpty()) {
                sideMenu?.setTitleName(defaultData.app_name)
            } else if (sideMenu != null) {
                sideMenu!!.setTitleName(defaultData.theme?.base_style?.header_app_name!!.toString())
            }
            val sideMenuItemList = ArrayList<AMSSideMenuItem>()

            // Either spelling selects the custom-pro path; any other menu_type, including null,
            // goes to the network request.
            if (defaultData.theme?.app_settings?.menu?.menu_type == "custompro" || defaultData.theme?.app_settings?.menu?.menu_type == "custom_pro") {
                // When the list has no data according to ViewUtils.hasData, no items are built and
                // showCustomerInfo is not called on this path.
                if (defaultData.theme?.app_settings?.menu?.custom_pro_menus?.let { ViewUtils.hasData(it) } == true) {
                    // Counts every source entry, including skipped ones, so it holds the entry's
                    // index in the original list.
                    var menuPosition = 0

                    defaultData.theme?.app_settings?.menu?.custom_pro_menus?.forEach { items ->
                        if (items.status == 1) {
                            val item = AMSSideMenuItem()
                            item.setItemImageUrl(getUrl(items))
                            item.setItemName(items.item_name)
                            item.setItemPosition(items.item_position.toString())
                            item.setItemStatus(items.status)
                            item.setItemType(items.item_type)
                            item.setItemUrl(items.web_view_url)
                            item.setIndividual_id(items.individual_selected_item_id)
                            item.setSlug(items.slug)
                            item.setRestBase(items.rest_base)
                            item.setItemTitle(items.item_title)
                            item.setPostType(items.post_type)
                            item.setItemObject(items.`object`)
                            item.setCustomPro(true)

                            // Every item except the one from source index 1 gets tree "0". For
                            // entries 0, 1 and 2 that all have status 1, items 0 and 2 get "0" and
                            // item 1 keeps the item's default.
                            if (menuPosition != 1) {
                                item.setTree("0")
                            }
                            item.setFlatIcon(checkFlatIcon(items))

                            sideMenuItemList.add(item)
                        }
                        menuPosition += 1
                    }
                    // The menu is built once, after all entries are converted.
                    sideMenu!!.createMenuItems(sideMenuItemList)
                    showCustomerInfo()
                }
            } else {
                // The progress bar stays visible until the observer receives its first non-null
                // resource.
                ViewUtils.show(binding.progressBar)
                // The request URL comes from api_version_info. default_menus is turned into a
                // string with its square brackets removed, so a value printed as [3, 7] is sent as
                // 3, 7.
                viewModel.getMenuData(
                    defaultData.api_version_info?.api_ams_wc_get_menu?.apiUrl!!,
                    defaultData.theme?.app_settings?.menu?.default_menus!!.toString().replace(
                        "[", ""
                    ).replace("]", "")
                )
                // The observer is tied to the view lifecycle. Each emission appends to the same
                // sideMenuItemList captured above, so a second Success adds its items after the
                // earlier ones.
                viewModel.customMenuData.observe(viewLifecycleOwner) { it ->
                    it?.let { resource ->
                        ViewUtils.gone(binding.progressBar)
                        // A non-success resource only hides the progress bar; the customer rows
                        // below are still added.
                        when (resource) {
                            is Resource.Success -> {
                                // Positions count up from 0 across the top-level results. Items
                                // are marked status 1 and not custom-pro, and onItemClicked passes
                                // that flag on.
                                var pos = 0
                                resource.value.forEach {
                                    val item = AMSSideMenuItem()

                                    item.setItemName(it.title)
                                    item.setItemPosition(pos.toString())
                                    item.setItemStatus(1)
                                    item.setItemType(it.type)
                                    item.setItemUrl(it.url)
                                    item.setPostType(it.post_type)
                                    // Children are converted recursively by addSubItem.
                                    item.setSideMenuSubItemList(addSubItem(it.children))
                                    item.setItemObject(it.`object`)
                                    item.setCustomPro(false)
                                    sideMenuItemList.add(item)
                                    pos++
                                }
                                sideMenu!!.createMenuItems(sideMenuItemList)
                            }
                            else -> {
                                //result error
                            }
                        }
                        // Runs on every non-null emission, whether or not it succeeded.
                        showCustomerInfo()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Returns false only when the color is exactly an empty string; a null color or any non-empty
     * value returns true.
     */
    private fun checkFlatIcon(menuItem: CustomProMenus): Boolean {
        var isFlatIcon = true
        try {
            if (menuItem.item_icon_flaticon_color != null && (menuItem.item_icon_flaticon_color == "")) {
                isFlatIcon = false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return isFlatIcon
    }


    /**
     * Mirrors the menu tree recursively and stops at an empty children list. Positions restart at
     * 0 on each level, so every item's children are numbered 0, 1, 2 and so on. Sub-items get no
     * post type or object, unlike top-level items.
     */
    private fun addSubItem(menuItems: List<CustomMenuItem>): List<AMSSideMenuItem> {
        val items = ArrayList<AMSSideMenuItem>()

        var pos = 0
        menuItems.forEach {
            val item = AMSSideMenuItem()
            item.setItemName(it.title)
            item.setItemPosition(pos.toString())
            item.setItemStatus(1)
            item.setItemType(it.type)
            item.setItemUrl(it.url)
            item.setSideMenuSubItemList(addSubItem(it.children))
            items.add(item)
            pos++
        }

        return items
    }

    /**
     * Adds contact rows only when customer_information exists and its overall flag is 1. Each row
     * also needs its own flag set to 1 and a non-empty value.
     */
    private fun showCustomerInfo() {
        if (defaultData.theme?.app_settings?.customer_information != null) {
            val customerInformationBeans =
                defaultData.theme?.app_settings?.customer_information!!

            if (customerInformationBeans.enable_customer_information_bool == 1) {
                // Icon URLs take the form aws_url/user_id/app_id/icons/ followed by the icon name.
                val baseIconUrl = (defaultData.aws_url + "/" + defaultData.user_id) + "/" + defaultData.app_id + "/icons/"
                // A null or empty icon name gives an empty icon URL.
                val enableBusinessEmailIconUrl = if (!customerInformationBeans.business_email_icon.isNullOrEmpty())
                    baseIconUrl + customerInformationBeans.business_email_icon
                else ""
                val enableBusinessPhoneIconUrl = if (!customerInformationBeans.business_phone_icon.isNullOrEmpty())
                    baseIconUrl + customerInformationBeans.business_phone_icon
                else ""
                val shareAppIconUrl = if (!customerInformationBeans.share_app_icon.isNullOrEmpty())
                    baseIconUrl + customerInformationBeans.share_app_icon
                else ""

                if (customerInformationBeans.enable_business_email_bool == 1) {
                    // The icon is drawn black only when the color string is exactly "black"; the
                    // comparison is case-sensitive.
                    val isEmailBlack = customerInformationBeans.business_email_iconcolor != null && customerInformationBeans.business_email_iconcolor.isNullOrEmpty()
                        .not() && customerInformationBeans.business_email_iconcolor.equals(
                        "black"
                    )
                    // The email row is added only when an address exists; a missing title is shown
                    // empty.
                    if (customerInformationBeans.business_email_value.isNullOrEmpty()
                            .not()
                    ) sideMenu!!.enableEmail(
                        customerInformationBeans.business_email_title ?: "", enableBusinessEmailIconUrl, isEmailBlack
                    )
                }
                if (customerInformationBeans.enable_business_phone_bool == 1) {
                    // Uses the same exact "black" rule as the email icon.
                    val isPhoneBlack =
                        customerInformationBeans.business_phone_iconcolor != null && customerInformationBeans.business_phone_iconcolor!!.isEmpty()
                            .not() && customerInformationBeans.business_phone_iconcolor.equals(
                            "black"
                        )
                    if (customerInformationBeans.business_phone_value.isNullOrEmpty()
                            .not()
                    ) sideMenu!!.enableCall(
                        customerInformationBeans.business_phone_title ?: "", enableBusinessPhoneIconUrl, isPhoneBlack
                    )
                }
                if (customerInformationBeans.enable_share_app_bool == 1) {
                    // Uses the same exact "black" rule as the email and phone icons.
                    val isShareAppBlack = customerInformationBeans.share_app_iconcolor != null && customerInformationBeans.share_app_iconcolor.isNullOrEmpty()
                        .not() && customerInformationBeans.share_app_iconcolor.equals(
                        "black"
                    )
                    if (customerInformationBeans.share_app_value.isNullOrEmpty().not()
                    ) sideMenu!!.enableShare(
                        customerInformationBeans.share_app_title ?: "", shareAppIconUrl, isShareAppBlack
                    )
                }
            }
        }
    }

    /**
     * The icon type picks the URL prefix. For example, type "light" with icon home.png gives
     * Utils.AWSLightUrl + "home.png", and any unlisted type gives an empty string.
     */
    private fun getUrl(items: CustomProMenus): String {
        return when {
            "bold" == items.item_icon_type -> Utils.AWSBoldUrl + items.item_icon
            "regular" == items.item_icon_type -> Utils.AWSRegularUrl + items.item_icon
            "light" == items.item_icon_type -> Utils.AWSLightUrl + items.item_icon
            "flaticon" == items.item_icon_type -> Utils.AWSFlatIconUrl + items.item_icon
            else -> ""
        }
    }

    /**
     * Asks the hosting HomeActivity to remove this fragment. If the host is another activity, the
     * failed cast is caught and printed.
     */
    override fun onCloseButtonClicked() {
        try {
            (requireActivity() as HomeActivity).removeSubFragment(this@MenuFragment)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onEmailClicked() {
        try {
            val email = defaultData.theme?.app_settings?.customer_information?.business_email_value
            // ACTION_SENDTO with a mailto URI offers only email apps. If no app can handle it,
            // startActivity throws, and the catch prints the error.
            val intent = Intent(Intent.ACTION_SENDTO)
            intent.data = Uri.parse("mailto:$email")

            requireActivity().startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onSettingButtonClicked() {
        (requireActivity() as HomeActivity).addFragment(SettingsFragment())
    }

    /**
     * Offers share_app_value as plain text through the system chooser.
     */
    override fun onShareClicked() {
        val i = ShareCompat.IntentBuilder(requireContext())
            .setType("text/plain")
            .setChooserTitle("Share URL")
            .setText(defaultData.theme?.app_settings?.customer_information?.share_app_value)
        i.startChooser()
    }

    override fun onAppMenuClicked() {
        // Opens AuthActivity with FromStartUp set to false in its extras.
        val intent = Intent(requireActivity(), AuthActivity::class.java)
        val bundle = Bundle()
        bundle.putBoolean("FromStartUp", false)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    override fun onItemClicked(item: AMSSideMenuItem) {
        try {
            // Rebuilds a CustomProMenus from the clicked item, turning null strings into empty
            // ones and always using an empty flat-icon color. HomeActivity.loadScreen picks a
            // fragment from it, and a null result adds nothing.
            val menu = CustomProMenus(
                status = item.getItemStatus(),
                item_name = item.getItemName(),
                item_type = item.getItemType() ?: "",
                `object` = item.getItemObject() ?: "",
                item_title = item.getItemTitle() ?: "",
                slug = item.getSlug() ?: "",
                rest_base = item.getRestBase() ?: "",
                type = item.getType() ?: "",
                individual_selected_item_id = item.getIndividual_id() ?: "",
                web_view_url = item.getItemUrl() ?: "",
                post_type = item.getPostType(),
                item_icon_flaticon_color = "",
                isCustomProMenu = item.isCustomPro()
            )
            (requireActivity() as HomeActivity).loadScreen(false, menu)?.let {
                (requireActivity() as HomeActivity).addFragment(
                    it
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onCallClicked() {
        val phoneNumber = defaultData.theme?.app_settings?.customer_information?.business_phone_value
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
        val intent = Intent(
            Intent.ACTION_DIAL,
            Uri.parse("tel:$phoneNumber")
        )
        try {
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onArrowClicked(item: AMSSideMenuItem?) {
        // Only forwards to the listener's default handling.
        super.onArrowClicked(item)
    }

    override fun onProfileButtonClicked() {
        // Runs the listener's default handling, then opens ProfileFragment in the hosting
        // HomeActivity.
        super.onProfileButtonClicked()
        (requireActivity() as HomeActivity).addFragment(ProfileFragment())
    }
}
