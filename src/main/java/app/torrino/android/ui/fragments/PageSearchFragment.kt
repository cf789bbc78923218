/*
 * Builds a page-list screen. On view creation it reads default configuration from the ApiData
 * singleton and, when monetization allows, wires one ad into the list view's top and bottom slots.
 * It then sets the title bar's heading and left button from the fragment arguments and registers
 * this fragment as the list's page listener. The base class gets its binding and repository from
 * the factory overrides below.
 */
package app.torrino.android.ui.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.torrino.android.ads.AdClassView
import app.torrino.android.base.BaseFragment
import app.torrino.android.databinding.FragmentPageSearchBinding
import app.torrino.android.network.ApiData
import app.torrino.android.network.ApiInterface
import app.torrino.android.network.models.defaultData.DefaultData
import app.torrino.android.network.models.defaultData.PageListAd
import app.torrino.android.repository.PageSearchRepository
import app.torrino.android.ui.activities.HomeActivity
import app.torrino.android.ui.viewmodel.PageSearchViewModel
import app.torrino.android.utililty.ViewUtils
import com.obvomex.baselibrary.custompages.AMSCustomPageListener
import com.obvomex.baselibrary.custompages.AMSPageListValue
import com.obvomex.baselibrary.titlebar.AMSTitleBar

class PageSearchFragment :
    BaseFragment<PageSearchViewModel, FragmentPageSearchBinding, PageSearchRepository>(),
    AMSCustomPageListener {
    private lateinit var defaultData: DefaultData

    @SuppressLint("FragmentLiveDataObserve")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be assigned before the ad block, because that block reads theme settings from this
        // lateinit field.
        defaultData = ApiData.getInstance().getDefaultData(requireContext())


        var ad: PageListAd? = null
        // Missing monetization data or toggle counts as disabled.
        if (ViewUtils.isEnabled(defaultData.theme?.app_monetization?.android?.page_lists_toggle ?: 0)) {
            // Only the first entry of page_lists_ads is used; an empty or null list leaves ad null
            // and skips the ad setup.
            ad = defaultData.theme?.app_monetization?.android?.page_lists_ads?.firstOrNull()
            if (ad != null) {
                val top_ad_view = binding.amsPageListView.topAdView
                val bottom_ad_view = binding.amsPageListView.bottomAdView
                val adClassView = AdClassView()
                // Both ad slots are always handed over, and a null unit id or position is passed
                // as an empty string.
                adClassView.AdInitalize(requireContext(),
                    ad.ad_unit_id ?: "" ,
                    ad.ad_position ?: "",
                    top_ad_view,
                    bottom_ad_view)
            }
        }
        try {
            // Default heading; a postTitle argument below replaces it.
            binding.amsPageListView.setTitleHeading("Pages")
            // If arguments are missing, requireArguments throws and the outer catch keeps the
            // "Pages" heading. A missing fromBottom key reads as false and leaves the left button
            // unchanged.
            if (requireArguments().getBoolean("fromBottom")) {
                // A host other than HomeActivity makes this cast throw, and the outer catch then
                // also skips the postTitle override.
                if ((requireActivity() as HomeActivity).isMenuEnabled) {
                    binding.amsPageListView.setLeftButton(AMSTitleBar.LeftButtonType.MENU)
                } else {
                    binding.amsPageListView.setLeftButton(AMSTitleBar.LeftButtonType.NONE)
                }
            }
            try {
                if (requireArguments().containsKey("postTitle")) {
                    val title = requireArguments().getString("postTitle")
                    // If the key exists but holds null, the heading stays "Pages".
                    title?.let { binding.amsPageListView.setTitleHeading(it) }
                }
            } catch (ex: java.lang.Exception) {
                ex.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Runs even when the title setup above failed, since both exceptions are caught and only
        // logged.
        registerObservers()
        getAllPages()
        // Registered last, once the list view's title and ads are configured.
        binding.amsPageListView.setPageListener(this)
    }

    override fun getFragmentBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentPageSearchBinding {
        return FragmentPageSearchBinding.inflate(inflater, container, false)
    }

    override fun getFragmentRepository(): PageSearchRepository {
        // The repository wraps an ApiInterface client built by the base class's remoteDataSource.
        return PageSearchRepository(remoteDataSource.buildApi(ApiInterface::class.java))
    }

    private fun registerObservers() {

    }


    override fun onWebviewRedirection(url: String) {

    }

    override fun onItemClick(positionItem: AMSPageListValue) {

    }

    override fun onLeftButtonClick(leftButton: AMSTitleBar.LeftButtonType) {

    }

    override fun onGalleyItemClick(imageList: MutableList<String>, position: Int, imageView: ImageView) {

    }


    override fun getViewModel() = PageSearchViewModel::class.java


    private fun getAllPages() {

    }
}
