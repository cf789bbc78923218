/*
 * Shows the stores listed in the default app data and lets the user switch the app to one of them.
 * onViewCreated sets the title bar from the "fromBottom" and "fromStart" arguments and hides
 * MainActivity's image group when hosted there. It then turns each multisite_connected_stores
 * entry into an AMSMergeAppModel and hands the list to the merge-app view, with this fragment as
 * its listener. A click reaches onItemClick, which stores the chosen client id, secret and app
 * name in Prefs, copies the id and secret into API, and starts MainActivity.
 */
package app.torrino.android.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.torrino.android.base.BaseFragment
import app.torrino.android.databinding.FragmentMultiSiteBinding
import app.torrino.android.network.API
import app.torrino.android.network.ApiData
import app.torrino.android.network.ApiInterface
import app.torrino.android.repository.SplashRepository
import app.torrino.android.ui.activities.HomeActivity
import app.torrino.android.ui.activities.MainActivity
import app.torrino.android.ui.viewmodel.SplashViewModel
import app.torrino.android.utililty.Prefs
import app.torrino.android.utililty.ViewUtils

import com.obvomex.baselibrary.mergeapp.AMSMergeApp
import com.obvomex.baselibrary.mergeapp.AMSMergeAppListener
import com.obvomex.baselibrary.model.AMSMergeAppModel
import com.obvomex.baselibrary.titlebar.AMSTitleBar
import com.obvomex.baselibrary.titlebar.AMSTitleBarListener

import java.util.ArrayList

class MultiSiteFragment :
    BaseFragment<SplashViewModel, FragmentMultiSiteBinding, SplashRepository>(),
    AMSMergeAppListener, AMSTitleBarListener {
    private lateinit var amsmergeapp: AMSMergeApp
    /**
     * Holds the last flag read from the arguments, so "fromStart", when present, overwrites the
     * "fromBottom" value.
     */
    private var fromButton = false
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        amsmergeapp = binding.amsMergeApp

        binding.titleBar?.apply {
            this.setTitleBarHeading("Site")
            this.setTitleBarListener(this@MultiSiteFragment)
        }


        try {
            val args = arguments
            if (args != null) {
                // A true "fromBottom" gives MENU or NONE depending on HomeActivity's
                // isMenuEnabled, and false gives BACK. Without the key the title bar keeps its own
                // left button. If the host is not a HomeActivity the cast throws and the empty
                // catch leaves the button unchanged.
                if (args.containsKey("fromBottom")) {
                    fromButton = args.getBoolean("fromBottom")
                    if (fromButton) {
                        if ((requireActivity() as HomeActivity).isMenuEnabled) {
                            binding.titleBar?.setLeftButton(AMSTitleBar.LeftButtonType.MENU)
                        } else {
                            binding.titleBar?.setLeftButton(AMSTitleBar.LeftButtonType.NONE)
                        }
                    } else {
                        binding.titleBar?.setLeftButton(AMSTitleBar.LeftButtonType.BACK)
                    }
                }
            }
        } catch (ignored: Exception) {
        }
        try {
            val args = arguments
            if (args != null) {
                // A true "fromStart" shows the plain tvHeading in place of the title bar, and
                // false does the reverse.
                if (args.containsKey("fromStart")) {
                    fromButton = args.getBoolean("fromStart")
                    if (fromButton) {
                        ViewUtils.show(binding.tvHeading)
                        ViewUtils.gone(binding.titleBar)
                    } else {
                        ViewUtils.gone(binding.tvHeading)
                        ViewUtils.show(binding.titleBar)
                    }
                }
            }
        } catch (ignored: Exception) {
        }
        // Registered before createMergeApp so that item clicks reach onItemClick.
        amsmergeapp.setMergeAppListener(this)


        if (activity is MainActivity){
            ViewUtils.gone((activity as MainActivity).mImagesGroup)
        }


        val defaultData = ApiData.getInstance().getDefaultData(requireContext())
        val storesList = defaultData.multisite_connected_stores
        // A null or empty store list skips createMergeApp entirely, so the merge view gets no
        // items.
        if (!storesList.isNullOrEmpty()){
            val storeModels: MutableList<AMSMergeAppModel> =
                ArrayList()
            for (k in storesList.indices){
                val storeModel = AMSMergeAppModel()
                storeModel.setClientId(storesList[k].client_id);
                storeModel.setCountryIso(storesList[k].country_iso);
                storeModel.setSecret(storesList[k].client_secret);
                storeModel.setCountryName(storesList[k].country_name);
                storeModel.setAppName(storesList[k].app_name);
                storeModel.setParent(storesList[k].is_parent);
                storeModel.setShowAppIcon(storesList[k].show_app_icon);
                storeModel.setShowAppName(storesList[k].show_app_name);
                storeModel.setShowCountryFlag(storesList[k].show_country_flag);
                storeModel.setShowCountryName(storesList[k].show_country_name);
                storeModel.setShowSiteUrl(storesList[k].show_site_url);
                // The site URL is set only when store_url contains "http". Any other value leaves
                // the model's site URL unset.
                if (storesList[k].store_url.isNotEmpty() &&
                    storesList[k].store_url.contains("http")){
                    storeModel.setSiteUrl(storesList[k].store_url);
                }

                // The flag takes priority when both show_country_flag and show_app_icon are 1. For
                // example, country_iso "IN" yields flag_url + "in.png". A null flag_url is
                // appended by StringBuilder as the text "null".
                if (storesList[k].show_country_flag == 1){
                    val flagName = StringBuilder()
                        .append(defaultData.aws_directory?.countriesFlagUrl?.flag_url)
                        .append("${storesList[k].country_iso.lowercase()}.png")
                        .toString()
                    storeModel.setImageUrl(flagName)
                } else if (storesList[k].show_app_icon == 1){
                    // Builds aws_url/user_id/app_id/ followed by the icon display directory and
                    // the image file name. If both flags are off, the model gets no image URL.
                    val appIconName = StringBuilder()
                        .append(defaultData.aws_url).append("/")
                        .append(storesList[k].user_id).append("/")
                        .append(storesList[k].app_id)
                        .append("/")
                        .append(defaultData.aws_directory?.appIcon?.display)
                        .append(storesList[k].app_icon_image)
                        .toString()
                    storeModel.setImageUrl(appIconName)
                }
                storeModels.add(storeModel)
            }

            amsmergeapp.createMergeApp(storeModels.toMutableList())
        }
    }

    override fun onLeftButtonClick(leftButton: AMSTitleBar.LeftButtonType) {
        // Hands the tapped button type and this fragment to leftButtonHandle.
        leftButtonHandle(leftButton, this@MultiSiteFragment)
    }

    override fun onItemClick(positionItem: AMSMergeAppModel) {
        try {
            // A null clientId or secret throws here or on the next line, so MainActivity is not
            // started. Any Prefs writes made before the throw are kept.
            Prefs.saveString(requireContext(), "client_id", positionItem.clientId!!)
            Prefs.saveString(requireContext(), "client_secret", positionItem.secret!!)
            Prefs.saveBoolean(requireContext(), "multiSite", true)
            Prefs.saveString(requireContext(), "MergeAppName", positionItem.appName ?: "")
            // The API fields are updated after the values are saved, so requests made from the new
            // MainActivity use the chosen store's credentials.
            API.AMS_CLIENT_ID = positionItem.clientId!!
            API.AMS_CLIENT_SECRET = positionItem.secret!!
            startActivity(Intent(requireContext(), MainActivity::class.java))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getFragmentBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentMultiSiteBinding.inflate(inflater, container, false)

    override fun getFragmentRepository(): SplashRepository {
        // The repository wraps an ApiInterface built by remoteDataSource.
        return SplashRepository(remoteDataSource.buildApi(ApiInterface::class.java))
    }

    override fun getViewModel(): Class<SplashViewModel> = SplashViewModel::class.java
}
