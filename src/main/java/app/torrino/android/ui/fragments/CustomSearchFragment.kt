/*
 * Shows a paged list of posts from a custom posts endpoint, in a list or two-column grid, with an
 * optional search term taken from the fragment arguments. onViewCreated reads the arguments and
 * cached default data, then toggleBlogsViewType builds a fresh PostsAdapter and layout and calls
 * getData. getData writes the query map and URL into the view model and collects its paging stream
 * into that adapter. Load-state listeners added by refreshAdapter drive the progress bar and the
 * swap between list and empty image. Title bar search opens a SearchFragment, and tapping a post
 * opens a DetailsFragment.
 */
package app.torrino.android.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import app.torrino.android.R
import app.torrino.android.ads.AdClassView
import app.torrino.android.base.BaseFragment
import app.torrino.android.databinding.FragmentCustomSearchBinding
import app.torrino.android.network.ApiData
import app.torrino.android.network.ApiInterface
import app.torrino.android.network.models.defaultData.BlogListPageAd
import app.torrino.android.network.models.defaultData.DefaultData
import app.torrino.android.repository.CustomSearchRepository
import app.torrino.android.ui.activities.HomeActivity
import app.torrino.android.ui.adapters.PostsAdapter
import app.torrino.android.ui.viewmodel.CustomSearchViewModel
import app.torrino.android.utililty.Prefs
import app.torrino.android.utililty.ViewUtils
import com.obvomex.baselibrary.titlebar.AMSTitleBar.LeftButtonType
import com.obvomex.baselibrary.titlebar.AMSTitleBar.RightButtonType
import com.obvomex.baselibrary.titlebar.AMSTitleBarListener
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CustomSearchFragment : BaseFragment<CustomSearchViewModel, FragmentCustomSearchBinding, CustomSearchRepository>(), AMSTitleBarListener {

    /**
     * Holds "list" or "grid"; toggleBlogsViewType treats any value other than "grid"
     * (case-insensitive) as list.
     */
    private var blogsViewType = "list"
    private var isGridSelected = false
    /**
     * Rebuilt on every toggleBlogsViewType call; being lateinit, it must not be touched before the
     * first toggle in onViewCreated.
     */
    lateinit var mAdapter: PostsAdapter

    /**
     * The collector submitting pages to the shown adapter; a switch of view type replaces it.
     */
    private var dataJob: Job? = null

    /**
     * Sent as the "order" parameter only when non-empty.
     */
    private var sortingValue = ""
    private var fromSearch = false
    /**
     * Kept across getCustomDataSort calls, so keys stay in the map and later puts overwrite them.
     */
    private var queryData = HashMap<String, Any>()
    private var searchValue: String? = ""
    /**
     * Heading used when the arguments carry no "postTitle" key.
     */
    private var titleHeading: String? = "Blogs"
    private var restBase = ""

    private lateinit var defaultData: DefaultData

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must be set before toggleBlogsViewType runs, since getCustomDataSort and the ad setup
        // both read it.
        defaultData = ApiData.getInstance().getDefaultData(requireContext())

        binding.amsPostTitleBar.setRightButton(RightButtonType.SEARCH)
        binding.amsPostTitleBar.setTitleBarListener(this)

        arguments?.let {
            try {
                // The left button changes only when opened from the bottom bar; in any host other
                // than HomeActivity the cast throws, the catch swallows it and the button stays as
                // it was.
                if (it.containsKey("fromBottom") && it.getBoolean("fromBottom")) {
                    val homeActivity = requireActivity() as HomeActivity
                    if (homeActivity.isMenuEnabled) {
                        binding.amsPostTitleBar.setLeftButton(LeftButtonType.MENU)
                    } else {
                        binding.amsPostTitleBar.setLeftButton(LeftButtonType.NONE)
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        try {
            if (arguments != null && arguments!!.containsKey("fromSearch")) {
                fromSearch = arguments!!.getBoolean("fromSearch")
            }
            // A null search value is allowed, since getCustomDataSort skips the search parameter
            // for null or empty.
            if (arguments != null && arguments!!.containsKey("searchValue")) {
                searchValue = arguments!!.getString("searchValue")
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        // With a bundle present, a missing "rest_base" yields the "" default, so "product" applies
        // only when arguments is null; no bundle gives the URL suffix "/product", a bundle without
        // the key gives just "/".
        restBase = arguments?.getString("rest_base", "") ?: "product"



        binding.amsPostTitleBar.setRightButton(RightButtonType.SEARCH)

        try {
            if (arguments != null && arguments!!.containsKey("postTitle")) {
                titleHeading = arguments!!.getString("postTitle")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding.amsPostTitleBar.setTitleBarHeading(titleHeading!!)

        blogsViewType = Prefs.getString(requireContext(), "blogViewType")
        if (blogsViewType.isEmpty()) {
            // The first run with no saved preference copies the server's post view style into
            // Prefs, so later changes from ivList/ivGrid win over the server setting; without one
            // the list style is used.
            blogsViewType = defaultData.theme?.app_settings?.post_settings?.posts_view_style ?: "list"
            Prefs.saveString(requireContext(), "blogViewType", blogsViewType)
        }
        // Must come before refreshAdapter below, because it creates mAdapter and starts the first
        // collection.
        toggleBlogsViewType()

        binding.ivList.setOnClickListener {
            blogsViewType = "list"
            Prefs.saveString(requireContext(), "blogViewType", blogsViewType)
            toggleBlogsViewType()
        }
        binding.ivGrid.setOnClickListener {
            blogsViewType = "grid"
            Prefs.saveString(requireContext(), "blogViewType", blogsViewType)
            toggleBlogsViewType()
        }

        binding.swipeRefresh.setOnRefreshListener {
            // The pull spinner is dismissed at once; the progress bar driven by the load-state
            // listener shows the reload instead.
            binding.swipeRefresh.isRefreshing = false
            refreshAdapter(true)
        }

        refreshAdapter(false)

        //Init Ad
        try {
            // Ads start only when the toggle is non-null and non-zero and the first
            // blog_lists_page_ads entry has a non-empty ad unit id; only that first entry is used.
            if (defaultData.theme?.app_monetization?.android?.blog_lists_page_toggle!= null && defaultData.theme?.app_monetization?.android?.blog_lists_page_toggle != 0 && defaultData.theme?.app_monetization?.android?.blog_lists_page_ads != null && defaultData.theme?.app_monetization?.android?.blog_lists_page_ads!!.isNotEmpty() && defaultData.theme?.app_monetization?.android?.blog_lists_page_ads!![0].ad_unit_id != null && defaultData.theme?.app_monetization?.android?.blog_lists_page_ads!![0].ad_unit_id.isNullOrEmpty().not()) {
                val ads: BlogListPageAd = defaultData.theme?.app_monetization?.android?.blog_lists_page_ads!![0]
                val adClassView = AdClassView()
                // A missing ad position is passed as an empty string.
                adClassView.AdInitalize(requireContext(), ads.ad_unit_id ?: "", ads.ad_position ?: "", binding.adView, binding.adViewBottom)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Optionally forces the current adapter to reload, then adds a listener on it that follows the
     * source refresh state: Loading shows the progress bar, while Error and NotLoading hide it and
     * recheck the empty state. Each call adds one more listener to mAdapter, and listeners on a
     * replaced adapter stay with that old instance.
     */
    private fun refreshAdapter(isRefreshing: Boolean) {
        if (isRefreshing) {
            mAdapter.refresh()
        }
        mAdapter.addLoadStateListener { loadState ->
            when (loadState.source.refresh) {
                is LoadState.Loading -> {
                    ViewUtils.show(binding.progressBar)
                }
                is LoadState.Error,
                is LoadState.NotLoading -> {
                    ViewUtils.gone(binding.progressBar)
                    handleVisibility()
                }
            }
        }
    }

    /**
     * Shows the empty image instead of the list whenever the adapter holds no items, which also
     * covers a failed first load because Error leads here too.
     */
    private fun handleVisibility() {
        if (mAdapter.itemCount > 0) {
            ViewUtils.gone(binding.ivNoBlog)
            ViewUtils.show(binding.rvPosts)
        } else {
            ViewUtils.show(binding.ivNoBlog)
            ViewUtils.gone(binding.rvPosts)
        }
    }


    /**
     * Query and URL are written into the view model before the stream is collected, and each page
     * goes to whichever adapter mAdapter holds when it arrives.
     */
    private fun getData() {
        getCustomDataSort()

        // The previous collector is cancelled, and each one ends with the view.
        dataJob?.cancel()
        dataJob = viewLifecycleOwner.lifecycleScope.launch {
            viewModel.listData.collect {
                ViewUtils.printLog(this@CustomSearchFragment, "$it")
                mAdapter.submitData(it)
            }
        }
    }

    /**
     * With searchValue "shoes" and restBase "product", queryData gets search=shoes and apiUrl
     * becomes the custom posts apiUrl followed by "/product". The custom posts entry and its
     * apiUrl must exist in default data, or the !! throws.
     */
    private fun getCustomDataSort() {

        if (sortingValue.isNotEmpty()) {
            queryData["order"] = sortingValue
        }
        if (!searchValue.isNullOrEmpty()) {
            queryData.put("search", searchValue!!)
        }
        viewModel.queryMap = queryData
        viewModel.apiUrl = defaultData.api_version_info?.api_ams_wc_get_custom_posts?.apiUrl!! + "/" + restBase;
        refreshAdapter(false)
    }

    /**
     * Syncs the two icons with blogsViewType, then builds an adapter with the matching grid flag,
     * attaches it with one span for list or two for grid, and restarts collection for it.
     */
    private fun toggleBlogsViewType() {
        isGridSelected = blogsViewType.equals("grid", ignoreCase = true)
        if (isGridSelected) {
            binding.ivGrid.setImageDrawable(getResourceDrawable(R.drawable.menu_grid_select))
            binding.ivList.setImageDrawable(getResourceDrawable(R.drawable.menu_list))
        } else {
            binding.ivGrid.setImageDrawable(getResourceDrawable(R.drawable.menu_grid))
            binding.ivList.setImageDrawable(getResourceDrawable(R.drawable.menu_list_select))
        }

        // A tapped post opens DetailsFragment with its id as a string, its rendered title and the
        // fromPost flag.
        mAdapter = PostsAdapter(requireContext(), isGridSelected) {
            val detailsFragment = DetailsFragment()
            val args = Bundle()
            args.putString("postId", it.id.toString())
            args.putString("postTitle", it.title.rendered)
            args.putBoolean("fromPost", true)
            detailsFragment.setArguments(args)
            addFragment(detailsFragment)
        }

        binding.rvPosts.apply {
            layoutManager = GridLayoutManager(requireContext(), if (isGridSelected) 2 else 1)
            adapter = mAdapter
        }

        // getData replaces the collector each time the view type changes, so only this adapter is
        // fed.
        getData()

        // Both dividers serve list and grid alike, so they are added only once.
        if (binding.rvPosts.itemDecorationCount > 0) return
        //Horizontal
        var mDividerItemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.HORIZONTAL)
        // Both dividers draw the same drawable, and the !! throws if it cannot be loaded.
        val horizontalDrawable = requireContext().let { AppCompatResources.getDrawable(it, R.drawable.bg_grid_divider) }
        mDividerItemDecoration.setDrawable(horizontalDrawable!!)
        binding.rvPosts.addItemDecoration(mDividerItemDecoration)

        //vertical
        mDividerItemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        val verticalDrawable = requireContext().let { AppCompatResources.getDrawable(it, R.drawable.bg_grid_divider) }
        mDividerItemDecoration.setDrawable(verticalDrawable!!)
        binding.rvPosts.addItemDecoration(mDividerItemDecoration)
    }

    override fun onLeftButtonClick(leftButton: LeftButtonType) {
        // Passes the button type to leftButtonHandle together with this fragment.
        leftButtonHandle(leftButton, this)
    }

    /**
     * Only SEARCH opens a SearchFragment, flagged as a post search.
     */
    override fun onRightButtonClick(rightButton: RightButtonType) {
        super.onRightButtonClick(rightButton)
        if (rightButton == RightButtonType.SEARCH) {
            val searchFragment = SearchFragment()
            val args = Bundle()
            args.putBoolean("fromSearch", true)
            args.putBoolean("search_post", true)
            searchFragment.setArguments(args)
            addFragment(searchFragment)
        }
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun getFragmentBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentCustomSearchBinding.inflate(inflater, container, false)

    /**
     * Builds the ApiInterface through remoteDataSource and wraps it in a new
     * CustomSearchRepository.
     */
    override fun getFragmentRepository(): CustomSearchRepository {
        val requestInterface = remoteDataSource.buildApi(
            ApiInterface::class.java
        )
        return CustomSearchRepository(requestInterface)
    }

    override fun getViewModel(): Class<CustomSearchViewModel> {
        return CustomSearchViewModel::class.java
    }
}
