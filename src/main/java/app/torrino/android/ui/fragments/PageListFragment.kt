/*
 * Shows a list of pages, loaded either from locally stored "more pages" data or from a paged API
 * source that the view model feeds. onViewCreated reads the default config, sets up ads if they
 * are enabled, sets the title bar from the arguments, and then takes one of the two data paths.
 * pagesMainList collects the page items that are shown, so a tap on a row can be mapped back to
 * its link and title. It is filled by the local path, by the LiveData observer and by
 * updatePageList. A refresh only reruns the API path.
 */
package app.torrino.android.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.torrino.android.ads.AdClassView
import app.torrino.android.base.BaseFragment
import app.torrino.android.databinding.FragmentPageListBinding
import app.torrino.android.interfaces.PagePagingListener
import app.torrino.android.network.ApiData
import app.torrino.android.network.ApiInterface
import app.torrino.android.network.Resource
import app.torrino.android.network.models.defaultData.DefaultData
import app.torrino.android.network.models.pagesData.PagesData
import app.torrino.android.network.models.pagesData.PagesDataItem
import app.torrino.android.network.models.pagesData.Title
import app.torrino.android.repository.PageListRepository
import app.torrino.android.ui.activities.HomeActivity
import app.torrino.android.ui.viewmodel.PageListViewModel
import app.torrino.android.utililty.ViewUtils
import com.obvomex.baselibrary.custompages.AMSCustomPageListener
import com.obvomex.baselibrary.custompages.AMSCustomPagesValue
import com.obvomex.baselibrary.custompages.AMSPageListValue
import com.obvomex.baselibrary.titlebar.AMSTitleBar
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PageListFragment : BaseFragment<PageListViewModel, FragmentPageListBinding, PageListRepository>(),
    AMSCustomPageListener, PagePagingListener {
    /**
     * Set from the "open_more_pages" argument. When it is true, no observer or paging list is set
     * up and a refresh does nothing.
     */
    private var isFromMorePages = false
    /**
     * Items are only ever appended, never cleared. onItemClick looks up an item by id and uses the
     * first match.
     */
    private val pagesMainList = arrayListOf<PagesDataItem>()
    private lateinit var defaultData: DefaultData
    /**
     * Read from the arguments. When it is not empty, getAllPages sends it as the "search" query
     * entry.
     */
    private var searchValue = ""

    /**
     * The collector feeding the page list; a refresh replaces it.
     */
    private var dataJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is registered with this fragment as its lifecycle owner, so it only handles
        // back presses while the fragment is started.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    try {
                        // When hosted by HomeActivity, the activity removes this fragment as a
                        // sub-fragment. Any other host pops its own fragment back stack. Any
                        // exception is printed and swallowed.
                        if (requireActivity() is HomeActivity)
                            (requireActivity() as HomeActivity).removeSubFragment(this@PageListFragment)
                        else
                            requireActivity().supportFragmentManager.popBackStack()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // defaultData is lateinit. It must be set here before the ad setup, getAllPages and
        // onItemClick read it.
        defaultData = ApiData.getInstance().getDefaultData(requireContext())
        defaultData.theme?.app_monetization?.android?.page_lists_toggle?.let { toggle ->
            if (ViewUtils.isEnabled(toggle)) {
                // Only the first configured page-list ad unit is used, if there is one. Missing id or
                // position is passed as an empty string.
                defaultData.theme?.app_monetization?.android?.page_lists_ads?.firstOrNull()?.let { ad ->
                    val topAdView = binding.amsPageListView.getTopAdView()
                    val bottomAdView = binding.amsPageListView.getBottomAdView()
                    AdClassView().AdInitalize(requireContext(),
                        ad.ad_unit_id ?: "", ad.ad_position ?: "", topAdView, bottomAdView)
                }
            }
        }
        // If the arguments are null, the bundle!! below throws inside the outer try. The heading
        // stays "Pages", the left-button and postTitle steps are skipped, and the later bundle?.
        // read gives isFromMorePages = false.
        val bundle = this.arguments
        searchValue = arguments?.getString("searchValue", "") ?: ""
        try {
            binding.amsPageListView.setTitleHeading("Pages")
            // The cast assumes the host is HomeActivity. This runs only when the "fromBottom"
            // argument is true.
            if (bundle!!.getBoolean("fromBottom")) {
                if ((requireActivity() as HomeActivity).isMenuEnabled) {
                    binding.amsPageListView.setLeftButton(AMSTitleBar.LeftButtonType.MENU)
                } else {
                    binding.amsPageListView.setLeftButton(AMSTitleBar.LeftButtonType.NONE)
                }
            }
            try {
                // A "postTitle" argument replaces the default "Pages" heading.
                if (bundle.containsKey("postTitle")) {
                    bundle.getString("postTitle")?.let {
                        binding.amsPageListView.setTitleHeading(it)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding.amsPageListView.setPageListener(this)

        isFromMorePages = bundle?.getBoolean("open_more_pages") ?: false

        if (isFromMorePages) {
            // Pages come from locally stored data instead of the paged API
            ApiData.getInstance().getMorePagesData(context = requireContext())
                ?.let { morePagesData ->
                    if (morePagesData.isEmpty()) return
                    val data = arrayListOf<AMSPageListValue>()
                    for (datum in morePagesData) {
                        val value = AMSPageListValue()
                        value.setItemTitle(datum.title.rendered)
                        value.setItemId(datum.id.toString())
                        value.setParentId(datum.parent.toString())
                        data.add(value)
                        // The same entries are mirrored as PagesDataItem, so onItemClick can find
                        // their link and title just as it does for API items.
                        pagesMainList.add(
                            PagesDataItem(
                                id = datum.id,
                                link = datum.link,
                                parent = datum.parent,
                                title = Title(datum.title.rendered)
                            )
                        )
                    }
                    binding.amsPageListView.createPageList(data)
                }
        } else {
            registerObservers()
            binding.amsPageListView.createPagePagingList()
            this.getAllPages()
        }
    }

    private fun registerObservers() {
        // The observer is bound to the view lifecycle, so it stops when the view is destroyed.
        viewModel.pagesData.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            // The progress bar is hidden for both outcomes. A Failure shows nothing else.
            ViewUtils.gone(binding.progressBar)
            when (it) {
                is Resource.Failure -> {

                }

                is Resource.Success -> {
                    val data = it.value
                    if (data.size > 1)
                        // Sorts the received list in place by rendered title before appending it.
                        // compareValues puts null first, so titles "b", null, "a" end up as null,
                        // "a", "b".
                        data.sortWith(Comparator { o1, o2 ->
                            compareValues(o1.title?.rendered, o2.title?.rendered)
                        })
                    pagesMainList.addAll(data)
                    val amsList = arrayListOf<AMSPageListValue>()

                    for (pagesItem in data) {
                        val value = AMSPageListValue()
                        value.setItemTitle(pagesItem.title?.rendered)
                        value.setItemId(pagesItem.id.toString())
                        value.setParentId(pagesItem.parent.toString())
                        amsList.add(value)
                    }
                    binding.amsPageListView.createPageList(amsList)
                }
            }
        }
    }

    private fun getAllPages() {
        viewModel.listener = this
        // The !! throws if the config has no get-pages URL. listener, apiUrl and queryMap are all
        // assigned before the collector below starts.
        viewModel.apiUrl = defaultData.api_version_info?.api_ams_wc_get_pages?.apiUrl!!
        val hashMap = hashMapOf<String, Any>()
        if (searchValue.isNotEmpty())
            hashMap["search"] = searchValue

        viewModel.queryMap = hashMap

        // The previous collector is cancelled, and each one ends with the view.
        dataJob?.cancel()
        // The job runs in the view lifecycle scope, so it is cancelled with the view. Each emitted
        // value is passed to updateListView.
        dataJob = viewLifecycleOwner.lifecycleScope.launch {
            viewModel.listData.collect {
                binding.amsPageListView.updateListView(it)
            }
        }

    }

    /**
     * Paging callbacks also hide the progress bar, covering loads that do not go through the
     * LiveData observer.
     */
    override fun onItemLoaded() {
        super.onItemLoaded()
        ViewUtils.gone(view = binding.progressBar)
    }

    override fun onErrorReceived() {
        super.onErrorReceived()
        ViewUtils.gone(view = binding.progressBar)
    }

    override fun onLeftButtonClick(leftButton: AMSTitleBar.LeftButtonType) {
        (requireActivity() as HomeActivity).leftButtonHandle(leftButton, this@PageListFragment)
    }

    override fun onItemClick(positionItem: AMSPageListValue) {
        // Throws if itemId is null or not numeric. Ids built in this class come from
        // Int.toString(), so they parse back.
        val data = pagesMainList.filter { it.id == positionItem.itemId!!.toInt() }
        if (data.isNotEmpty()) {
            val fragment: Fragment
            val bundle = Bundle()
            // The !! throws if this CMS setting is missing. When it is enabled, the tap opens
            // CustomWebFragment with the page link. Otherwise it opens DetailsFragment with the
            // page id and title.
            val enableWebViewInterfaceBool: Int = defaultData.theme?.app_settings?.cms_settings?.enable_web_view_interface_bool!!.toInt()
            if (ViewUtils.isEnabled(enableWebViewInterfaceBool) == true) {
                fragment = CustomWebFragment()
                bundle.putString("url", data[0].link)
            } else {
                fragment = DetailsFragment()
                bundle.putString("pageId", positionItem.itemId)
                bundle.putString("pageTitle", data[0].title?.rendered)
            }
            fragment.arguments = bundle
            (requireActivity() as HomeActivity).addFragment(fragment)
        }
    }

    override fun updatePageList(pageData: PagesData) {
        // Pages delivered through PagePagingListener are recorded, so rows loaded by paging can be
        // resolved on tap.
        pagesMainList.addAll(pageData)
    }

    /**
     * Only the list view shows the timeout state. The progress bar is not changed here.
     */
    override fun onSocketTimeout() {
        binding.amsPageListView.showTimeOut()
    }

    /**
     * For locally loaded pages the refresh leaves the list as it is. Otherwise getAllPages cancels
     * the old collector and starts a new one.
     */
    override fun onRefreshButtonClick() {
        super.onRefreshButtonClick()
        if (!isFromMorePages)
            this.getAllPages()
    }

    override fun getFragmentBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentPageListBinding = FragmentPageListBinding.inflate(inflater, container, false)

    /**
     * The repository wraps the ApiInterface built by remoteDataSource.
     */
    override fun getFragmentRepository(): PageListRepository = PageListRepository(
        remoteDataSource.buildApi(ApiInterface::class.java)
    )

    override fun getViewModel(): Class<PageListViewModel> = PageListViewModel::class.java

    /**
     * This and the two callbacks below are required by AMSCustomPageListener but are empty here.
     */
    override fun onButtonClick(positionItem: AMSCustomPagesValue) {
    }

    override fun onGalleyItemClick(imageList: List<String>, position: Int, imageView: ImageView) {
    }

    override fun onWebviewRedirection(url: String) {
    }
}
