/*
 * Shows a paged list of blog posts that can be filtered by search text, category and a sticky
 * flag, and displayed as a list or as a two-column grid. onViewCreated reads the fragment
 * arguments and theme settings and sets up the title bar. It then calls toggleBlogsViewType, which
 * builds a fresh adapter and starts getData. getData copies the filters into the view model
 * through getPostDataSort and feeds each emitted page set into the adapter. A load-state listener
 * on the current adapter switches between the progress bar, the timeout image, the empty image and
 * the list, and the chosen view type is kept in preferences across visits.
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
import app.torrino.android.databinding.FragmentPostBlogListBinding
import app.torrino.android.exceptions.TimeoutException
import app.torrino.android.network.ApiData
import app.torrino.android.network.ApiInterface
import app.torrino.android.network.models.defaultData.DefaultData
import app.torrino.android.repository.PostListRepository
import app.torrino.android.ui.activities.HomeActivity
import app.torrino.android.ui.adapters.PostsAdapter
import app.torrino.android.ui.viewmodel.PostsListViewModel
import app.torrino.android.utililty.Prefs
import app.torrino.android.utililty.ViewUtils.gone
import app.torrino.android.utililty.ViewUtils.printLog
import app.torrino.android.utililty.ViewUtils.show
import com.obvomex.baselibrary.titlebar.AMSTitleBar
import com.obvomex.baselibrary.titlebar.AMSTitleBarListener
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PostBlogListFragment : BaseFragment<PostsListViewModel, FragmentPostBlogListBinding, PostListRepository>(), AMSTitleBarListener {
    /**
     * Replaced on every view-type switch by toggleBlogsViewType, which onViewCreated calls before
     * refreshAdapter, so the adapter exists before any listener or refresh touches it.
     */
    lateinit var mAdapter: PostsAdapter

    /**
     * The collector submitting pages to the shown adapter; a switch of view type replaces it.
     */
    private var dataJob: Job? = null

    /**
     * Nothing in this class assigns it, so it stays empty and getPostDataSort adds no order key.
     */
    private var sortingValue = ""
    /**
     * Filled by getPostDataSort and handed to the view model as its query map; entries are only
     * added or overwritten, never removed.
     */
    private val queryData: HashMap<String, Any> = HashMap()
    private var isGridSelected = false
    /**
     * Holds "list" or "grid"; only a case-insensitive match with "grid" selects the grid, and any
     * other value gives the single-column list.
     */
    private var blogsViewType = "list"
    private lateinit var defaultData: DefaultData
    private var categoryId = ""
    private var categoryTitle = ""
    private var isSticky = false
    /**
     * The default heading is replaced by category_title and then by postTitle, so postTitle wins
     * when both arguments are given.
     */
    private var titleHeading: String? = "Blogs"
    private var fromSearch = false
    private var searchValue: String? = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loaded first because the title bar, the view style, the ads and the blogs API URL are
        // all read from it below.
        defaultData = ApiData.getInstance().getDefaultData(requireContext())
        binding.amsPostTitleBar.setTitleBarListener(this)
        arguments?.let { mBundle ->
            try {
                // Only when the fragment is opened from the bottom bar does the left button follow
                // the host activity's menu flag; a host that is not HomeActivity makes the cast
                // throw, which the catch absorbs, leaving the title bar unchanged.
                if (mBundle.containsKey("fromBottom") && mBundle.getBoolean("fromBottom")) {
                    val homeActivity = requireActivity() as HomeActivity
                    if (homeActivity.isMenuEnabled) {
                        binding.amsPostTitleBar.setLeftButton(AMSTitleBar.LeftButtonType.MENU)
                    } else {
                        binding.amsPostTitleBar.setLeftButton(AMSTitleBar.LeftButtonType.NONE)
                    }

                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        try {
            if (arguments != null && arguments!!.containsKey("fromSearch")) {
                fromSearch = arguments?.getBoolean("fromSearch")!!
            }
            // A non-empty value here becomes the "search" entry of the query map.
            if (arguments != null && arguments!!.containsKey("searchValue")) {
                searchValue = arguments?.getString("searchValue")
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            if (arguments != null && arguments!!.containsKey("categories")) {
                // Bundle.getString with a default also returns that default when a null is stored
                // under the key, so the !! does not fail on a null entry.
                categoryId = arguments?.getString("categories","")!!
            }
            if (arguments != null && arguments!!.containsKey("category_title")) {
                categoryTitle = arguments?.getString("category_title","")!!
                titleHeading = categoryTitle
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Missing arguments or a missing key both give false; true later adds sticky=true to the
        // query.
        isSticky = arguments?.getBoolean("is_sticky",false) ?: false
        // The search button appears only when the theme setting equals 1; a missing setting counts
        // as 0.
        val enablePostSearch = defaultData.theme?.app_settings?.post_settings?.enable_post_search?:0
        if (enablePostSearch == 1){
            binding.amsPostTitleBar.setRightButton(AMSTitleBar.RightButtonType.SEARCH)
        }

        try {
            arguments?.let {
                if (it.containsKey("postTitle")) {
                    titleHeading = it.getString("postTitle")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding.amsPostTitleBar.setTitleBarHeading(titleHeading!!)

        // A saved choice wins over the theme default; the theme's posts_view_style is copied into
        // preferences only on the first run, and a missing style gives the list style.
        val savedViewType = Prefs.getString(requireContext(), "blogViewType")
        if (savedViewType.isEmpty()) {
            blogsViewType = defaultData.theme?.app_settings?.post_settings?.posts_view_style ?: "list"
            Prefs.saveString(requireContext(), "blogViewType", blogsViewType)
        } else
            blogsViewType = savedViewType

        // Must run before refreshAdapter(false) because it creates mAdapter; it also starts the
        // first data load through getData.
        toggleBlogsViewType()

        // Saving before toggling keeps the choice for later visits; the toggle rebuilds the
        // adapter and restarts collection in list mode.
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
            // The swipe spinner is cleared at once; loading is shown by the progress bar through
            // the load-state listener instead.
            binding.swipeRefresh.isRefreshing = false
            refreshAdapter(true)
        }

        refreshAdapter(false)

        // Show the first blog list ad when monetization is switched on and an ad unit is set
        try {
            // A null toggle or a toggle of 0 leaves ads off, and only the first configured entry
            // is used, and only if it has a non-empty ad unit id.
            if (defaultData.theme?.app_monetization?.android?.blog_lists_page_toggle != null && defaultData.theme?.app_monetization?.android?.blog_lists_page_toggle != 0) {
                if (defaultData.theme?.app_monetization?.android?.blog_lists_page_ads?.isNotEmpty() == true) {
                    if (defaultData.theme?.app_monetization?.android?.blog_lists_page_ads?.get(0)?.ad_unit_id?.isNotEmpty() == true) {
                        val adClassView = AdClassView()
                        adClassView.AdInitalize(
                            requireContext(),
                            defaultData.theme?.app_monetization?.android?.blog_lists_page_ads?.get(0)?.ad_unit_id
                                ?: "",
                            defaultData.theme?.app_monetization?.android?.blog_lists_page_ads?.get(0)?.ad_position
                                ?: "",
                            binding.adView,
                            binding.adViewBottom
                        )
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * With isSwipe the current adapter reloads from its first page. In every case a listener is
     * attached that maps the source refresh state to views: Loading shows the progress bar, Error
     * hides it and checks for a timeout, and NotLoading hides it and shows either the list or the
     * empty image.
     */
    private fun refreshAdapter(isSwipe: Boolean) {
        if (isSwipe) {
            mAdapter.refresh()
        }

        mAdapter.addLoadStateListener { loadState ->
            val refresh = loadState.source.refresh
            when (refresh) {
                is LoadState.Loading -> {
                    show(binding.progressBar)
                }
                is LoadState.Error -> {
                    gone(binding.progressBar)
                    // Only TimeoutException shows the timeout image; any other error falls through
                    // to the item-count check, so a failed first load with no items shows the
                    // no-blog image.
                    if (refresh.error is TimeoutException)
                        handleVisibility(true)
                    else
                        handleVisibility(false)
                }
                is LoadState.NotLoading -> {
                    gone(binding.progressBar)
                    handleVisibility(false)
                }
            }
        }
    }

    /**
     * For example, NotLoading with 0 items shows ivNoBlog and hides rvPosts, while 12 items hide
     * ivNoBlog and show rvPosts. The timeout branch leaves ivNoBlog as it was.
     */
    private fun handleVisibility(timeout: Boolean) {
        if (timeout) {
            show(binding.ivTimeout)
            gone(binding.rvPosts)
        } else {
            gone(binding.ivTimeout)
            if (mAdapter.itemCount > 0) {
                gone(binding.ivNoBlog)
                show(binding.rvPosts)
            } else {
                show(binding.ivNoBlog)
                gone(binding.rvPosts)
            }
        }
    }


    /**
     * getPostDataSort runs first so that the view model has its query map and API URL before
     * listData is collected.
     */
    private fun getData() {
        getPostDataSort()
        // The previous collector is cancelled, and each one ends with the view.
        dataJob?.cancel()
        dataJob = viewLifecycleOwner.lifecycleScope.launch {
            viewModel.listData.collect {
                printLog( this@PostBlogListFragment,it.toString())
                mAdapter.submitData(it)
            }
        }
    }

    /**
     * Each filter that is set adds one key. For example, category "5" titled "News" with sticky on
     * gives categories=5, category_title=News and sticky=true, and a search value "shoes" adds
     * search=shoes.
     */
    private fun getPostDataSort() {
        if (sortingValue.isNotEmpty()) {
            queryData["order"] = sortingValue
        }
        if (!searchValue.isNullOrEmpty()) {
            queryData["search"] = searchValue!!
        }
        if (categoryId.isNotEmpty()) {
            queryData["categories"] = categoryId
        }
        if (categoryTitle.isNotEmpty()){
            queryData["category_title"] = categoryTitle
        }
        if (isSticky){
            queryData["sticky"] = true
        }
        viewModel.queryMap = queryData
        // The blogs endpoint must be present in the default data; a null anywhere in this chain
        // throws NullPointerException.
        viewModel.apiUrl = defaultData.api_version_info?.api_ams_wc_get_blogs?.apiUrl!!
        // Attaches the load-state handling to the adapter that was just created.
        refreshAdapter(false)
    }

    /**
     * Updates the selected icon, builds a new adapter for the chosen mode, sets the column count
     * and restarts data collection, so the old adapter and its collector are dropped.
     */
    private fun toggleBlogsViewType() {
        isGridSelected = blogsViewType.equals("grid", true)
        if (isGridSelected) {
            binding.ivGrid.setImageDrawable(getResourceDrawable(R.drawable.menu_grid_select))
            binding.ivList.setImageDrawable(getResourceDrawable(R.drawable.menu_list))
        } else {
            binding.ivGrid.setImageDrawable(getResourceDrawable(R.drawable.menu_grid))
            binding.ivList.setImageDrawable(getResourceDrawable(R.drawable.menu_list_select))
        }
        // A tapped post opens DetailsFragment with the post id as a string, the rendered title,
        // and fromPost set to true.
        mAdapter = PostsAdapter(requireContext(),isGridSelected){
            val detailsFragment = DetailsFragment()
            val bundle = Bundle()
            bundle.putString("postId",it.id.toString())
            bundle.putString("postTitle",it.title.rendered)
            bundle.putBoolean("fromPost",true)
            detailsFragment.arguments = bundle
            addFragment(detailsFragment)
        }
        // The list also uses GridLayoutManager, with one column against two for the grid, so both
        // modes share one manager type.
        binding.rvPosts.layoutManager =
            GridLayoutManager(requireContext(), if (isGridSelected) 2 else 1)

        binding.rvPosts.adapter = mAdapter

        getData()
        // The two divider decorations serve list and grid alike, so they are added to the
        // RecyclerView only once.
        if (binding.rvPosts.itemDecorationCount > 0) return
        binding.rvPosts.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                DividerItemDecoration.HORIZONTAL
            ).apply {
                setDrawable(
                    AppCompatResources.getDrawable(
                        requireContext(),
                        R.drawable.bg_grid_divider
                    )!!
                )
            })
        binding.rvPosts.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                DividerItemDecoration.VERTICAL
            ).apply {
                setDrawable(
                    AppCompatResources.getDrawable(
                        requireContext(),
                        R.drawable.bg_grid_divider
                    )!!
                )
            })
    }

    /**
     * Handling is delegated to the base fragment's leftButtonHandle with this fragment as context.
     */
    override fun onLeftButtonClick(leftButton: AMSTitleBar.LeftButtonType) {
        leftButtonHandle(leftButton, this)
    }

    /**
     * Only SEARCH opens the search screen, with flags marking it as a post search.
     */
    override fun onRightButtonClick(rightButton: AMSTitleBar.RightButtonType) {
        super.onRightButtonClick(rightButton)
        if (rightButton == AMSTitleBar.RightButtonType.SEARCH){
            val searchFragment = SearchFragment()
            val bundle = Bundle()
            bundle.putBoolean("fromSearch",true)
            bundle.putBoolean("search_post",true)
            searchFragment.arguments = bundle
            addFragment(searchFragment)
        }
    }

    override fun getFragmentBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentPostBlogListBinding.inflate(inflater, container, false)

    /**
     * The repository wraps an ApiInterface built by the base fragment's remoteDataSource, and the
     * view model class below is paired with it.
     */
    override fun getFragmentRepository(): PostListRepository {
        return PostListRepository(remoteDataSource.buildApi(ApiInterface::class.java))
    }

    override fun getViewModel(): Class<PostsListViewModel> {
        return PostsListViewModel::class.java
    }

}
