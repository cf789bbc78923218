/*
 * Shows a paged list of posts as a list or a two-column grid, with pull-to-refresh, an optional
 * search button and an optional ad. onViewCreated reads the fragment arguments into the query map
 * and endpoint, picks the view style from preferences or the theme, then calls
 * toggleBlogsViewType. That method builds a fresh PostsAdapter and calls getData, which pushes
 * queryData and url into the view model and collects its paging stream into that adapter.
 * Load-state callbacks drive the progress bar, the timeout image and the empty image. Tapping a
 * post opens either a web view or the details screen, depending on slug and theme settings.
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
import androidx.recyclerview.widget.LinearLayoutManager
import app.torrino.android.R
import app.torrino.android.ads.AdClassView
import app.torrino.android.base.BaseFragment
import app.torrino.android.databinding.FragmentCustomBlogListBinding
import app.torrino.android.exceptions.TimeoutException
import app.torrino.android.network.ApiData
import app.torrino.android.network.ApiInterface
import app.torrino.android.network.models.defaultData.DefaultData
import app.torrino.android.network.models.postsData.PostsDataItem
import app.torrino.android.repository.PostListRepository
import app.torrino.android.ui.activities.HomeActivity
import app.torrino.android.ui.adapters.PostsAdapter
import app.torrino.android.ui.viewmodel.PostsListViewModel
import app.torrino.android.utililty.Prefs
import app.torrino.android.utililty.ViewUtils
import com.obvomex.baselibrary.titlebar.AMSTitleBar
import com.obvomex.baselibrary.titlebar.AMSTitleBarListener
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Also the title bar's listener: the left button goes to leftButtonHandle, and the search button
 * opens SearchFragment.
 */
class CustomBlogListFragment : BaseFragment<PostsListViewModel, FragmentCustomBlogListBinding, PostListRepository>(),
    AMSTitleBarListener {
    /**
     * Replaced on each toggleBlogsViewType call. It must be assigned before refreshAdapter or
     * handleVisibility use it, which onViewCreated ensures by calling toggleBlogsViewType first.
     */
    lateinit var mAdapter: PostsAdapter

    /**
     * The collector submitting pages to the shown adapter; a switch of view type replaces it.
     */
    private var dataJob: Job? = null

    /**
     * Derived from blogsViewType ignoring case, so "Grid" and "grid" both give the two-column
     * layout.
     */
    private var isGridSelected = false
    /**
     * The buttons set it to "list" or "grid" and store it under the Prefs key blogViewType, so the
     * last choice is read back on later visits.
     */
    private var blogsViewType = "list"
    /**
     * Sent as the order query parameter only when non-empty.
     */
    private var sortingValue = ""
    /**
     * Collects the taxonomy_title, order and search keys. Entries are only ever added here, so a
     * key once set stays for the fragment's life.
     */
    private val queryData = HashMap<String, Any>()

    private var fromSearch = false
    private var searchValue = ""
    private lateinit var defaultData: DefaultData
    /**
     * Replaced by the postTitle argument when that key is present, then passed to the title bar
     * with !!.
     */
    private var titleHeading: String? = "Blogs"
    /**
     * Endpoint handed to the view model as apiUrl before each collection starts.
     */
    private var url = ""
    /**
     * The value "attachment" makes every tapped post open in the web view, whatever the theme
     * setting.
     */
    private var slug = ""
    private var restBase = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        defaultData = ApiData.getInstance().getDefaultData(requireContext())

        binding.amsPostTitleBar.setTitleBarListener(this)

        val args = arguments
        // Missing arguments become empty strings, so the later isNotEmpty checks decide what goes
        // into the query.
        restBase = args?.getString("rest_base", "") ?: ""
        val taxonomyTitle = args?.getString("title", "") ?: ""
        slug = args?.getString("slug", "") ?: ""
        if (taxonomyTitle.isNotEmpty()) {
            queryData["taxonomy_title"] = taxonomyTitle
        }
        url = args?.getString("url") ?: ""


        try {
            // The left button changes only when the fragment is opened from the bottom bar: it
            // shows the menu if the host activity has it enabled, and nothing otherwise. The cast
            // throws outside HomeActivity, and the catch absorbs that.
            if (args?.containsKey("fromBottom") == true && (args.getBoolean("fromBottom"))) {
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

        try {
            if (args?.containsKey("fromSearch") == true) {
                fromSearch = args.getBoolean("fromSearch", false)
            }
            if (args?.containsKey("searchValue") == true) {
                searchValue = args.getString("searchValue", "")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The search button appears only when the theme's enable_post_search is exactly 1.
        if (defaultData.theme?.app_settings?.post_settings?.enable_post_search == 1) {
            binding.amsPostTitleBar.setRightButton(AMSTitleBar.RightButtonType.SEARCH)
        }
        try {
            if (args?.containsKey("postTitle") == true) {
                titleHeading = args.getString("postTitle")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding.amsPostTitleBar.setTitleBarHeading(titleHeading!!)

        // A saved choice wins over the theme. On the first visit the theme style is stored, so
        // later visits read it from Prefs.
        val viewType = Prefs.getString(requireContext(), "blogViewType")
        if (viewType.isEmpty()) {
            // A theme without posts_view_style gives the list style.
            blogsViewType = defaultData.theme?.app_settings?.post_settings?.posts_view_style ?: "list"
            Prefs.saveString(requireContext(), "blogViewType", blogsViewType)
        } else {
            blogsViewType = viewType
        }

        // Creates the adapter and starts loading. It must run before refreshAdapter below, which
        // uses mAdapter.
        toggleBlogsViewType()

        // Each button saves the choice and rebuilds the adapter, the layout manager and the
        // collector.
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
            // The swipe spinner is hidden at once, and progressBar, driven by the load-state
            // listener, shows the reload instead.
            binding.swipeRefresh.isRefreshing = false
            refreshAdapter(true)
        }

        refreshAdapter()

        try {
            // An ad is set up only when the toggle is present and non-zero and the first entry of
            // blog_lists_page_ads has a non-empty ad_unit_id. Later entries are not read.
            if (defaultData.theme?.app_monetization?.android?.blog_lists_page_toggle != null) {
                if (defaultData.theme?.app_monetization?.android?.blog_lists_page_toggle != 0) {
                    if (defaultData.theme?.app_monetization?.android?.blog_lists_page_ads != null) {
                        if (defaultData.theme?.app_monetization?.android?.blog_lists_page_ads!!.size > 0) {
                            val ads = defaultData.theme?.app_monetization?.android?.blog_lists_page_ads
                            if (!ads?.get(0)?.ad_unit_id.isNullOrEmpty()) {
                                ads?.get(0)?.let {
                                    AdClassView().AdInitalize(
                                        requireContext(), it.ad_unit_id ?: "", it.ad_position ?: "",
                                        binding.adView, binding.adViewBottom
                                    )
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * With isPullTorefresh true, the current adapter reloads from the first page. Each call
     * registers a load-state listener on the current mAdapter. That listener maps the source
     * refresh state to the progress bar and to handleVisibility, passing true only when the error
     * is a TimeoutException.
     */
    private fun refreshAdapter(isPullTorefresh: Boolean = false) {
        if (isPullTorefresh)
            mAdapter.refresh()
        mAdapter.addLoadStateListener {
            when (it.source.refresh) {
                is LoadState.Loading -> {
                    ViewUtils.show(binding.progressBar)
                }

                is LoadState.Error -> {
                    ViewUtils.gone(binding.progressBar)
                    handleVisibility((it.source.refresh as LoadState.Error).error is TimeoutException)
                }

                is LoadState.NotLoading -> {
                    ViewUtils.gone(binding.progressBar)
                    handleVisibility()
                }
            }
        }
    }

    /**
     * A timeout hides the list behind the timeout image. Otherwise the empty image shows exactly
     * when the adapter holds zero items. For example, a finished load of 0 posts shows ivNoBlog
     * and hides rvPosts.
     */
    private fun handleVisibility(isTimeout: Boolean = false) {
        if (isTimeout) {
            ViewUtils.show(binding.ivTimeout)
            ViewUtils.gone(binding.rvPosts)
        } else {
            ViewUtils.gone(binding.ivTimeout)
            if (mAdapter.itemCount > 0) {
                ViewUtils.gone(binding.ivNoBlog)
                ViewUtils.show(binding.rvPosts)
            } else {
                ViewUtils.show(binding.ivNoBlog)
                ViewUtils.gone(binding.rvPosts)
            }
        }
    }

    /**
     * Sets the query and URL on the view model first, then collects listData into whichever
     * mAdapter is current.
     */
    private fun getData() {
        getPostDataSort()
        // The previous collector is cancelled, and each one ends with the view.
        dataJob?.cancel()
        dataJob = viewLifecycleOwner.lifecycleScope.launch {
            // Each emitted PagingData goes to the adapter built by the latest toggleBlogsViewType
            // call. submitData suspends, so the collection runs inside this job.
            viewModel.listData.collect {
                ViewUtils.printLog(this@CustomBlogListFragment, it.toString())
                mAdapter.submitData(it)
            }
        }
    }


    /**
     * Copies sortingValue and searchValue into queryData when they are non-empty. For example, a
     * searchValue of "kotlin" adds search=kotlin. It then hands the map and url to the view model.
     */
    private fun getPostDataSort() {
        if (sortingValue.isNotEmpty()) {
            queryData["order"] = sortingValue
        }
        if (searchValue.isNotEmpty()) {
            queryData["search"] = searchValue
        }
        viewModel.queryMap = queryData
        viewModel.apiUrl = url
        refreshAdapter()
    }


    private fun toggleBlogsViewType() {
        isGridSelected = blogsViewType.equals("grid", true)
        if (isGridSelected) {
            binding.ivGrid.setImageDrawable(getResourceDrawable(R.drawable.menu_grid_select))
            binding.ivList.setImageDrawable(getResourceDrawable(R.drawable.menu_list))
        } else {
            binding.ivGrid.setImageDrawable(getResourceDrawable(R.drawable.menu_grid))
            binding.ivList.setImageDrawable(getResourceDrawable(R.drawable.menu_list_select))
        }
        // The click handler chooses the target on each tap. Slug "attachment" always opens the web
        // view. Otherwise, a missing enable_web_view_interface_bool opens details, and
        // ViewUtils.isEnabled decides between the web view and details.
        mAdapter = PostsAdapter(requireContext(), isGridSelected) {
            if (slug == "attachment")
                openWebview(it)
            else {
                val settingType = defaultData.theme?.app_settings?.post_settings?.enable_web_view_interface_bool
                if (settingType == null)
                    openDetailsFragment(it)
                else if (ViewUtils.isEnabled(settingType))
                    openWebview(it)
                else
                    openDetailsFragment(it)
            }
        }
        binding.rvPosts.apply {
            // Span count is 2 for grid and 1 for list, and a one-span grid lays out like a
            // vertical list.
            layoutManager = GridLayoutManager(requireContext(), if (isGridSelected) 2 else 1)
            adapter = mAdapter
        }
        // Starts a new collector for the new adapter and cancels the one that fed the old adapter.
        getData()

        // Both decorations serve list and grid alike, so they are added to rvPosts only once.
        if (binding.rvPosts.itemDecorationCount > 0) return
        var dividerItemDecoration = DividerItemDecoration(requireContext(), LinearLayoutManager.HORIZONTAL)
        dividerItemDecoration.setDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.bg_grid_divider)!!)
        binding.rvPosts.addItemDecoration(dividerItemDecoration)

        dividerItemDecoration = DividerItemDecoration(requireContext(), LinearLayoutManager.VERTICAL)
        dividerItemDecoration.setDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.bg_grid_divider)!!)
        binding.rvPosts.addItemDecoration(dividerItemDecoration)
    }

    /**
     * The details screen gets the id as a string, the rendered title and fromPost set to true.
     */
    private fun openDetailsFragment(data: PostsDataItem) {
        val fragment = DetailsFragment()
        val bundle = Bundle()
        bundle.putString("postId", "${data.id}")
        bundle.putString("postTitle", data.title.rendered)
        bundle.putBoolean("fromPost", true)
        fragment.arguments = bundle
        addFragment(fragment)
    }

    /**
     * Only the post's link is passed to CustomWebFragment, under the key url.
     */
    private fun openWebview(data: PostsDataItem): Unit {
        val fragment = CustomWebFragment()
        val bundle = Bundle()
        bundle.putString("url", data.link)
        fragment.arguments = bundle
        addFragment(fragment)
    }

    override fun onLeftButtonClick(leftButton: AMSTitleBar.LeftButtonType) {
        leftButtonHandle(leftButton, this)
    }

    /**
     * This method acts only on the SEARCH button, opening SearchFragment with both fromSearch and
     * search_post set. Other buttons reach only the base handler.
     */
    override fun onRightButtonClick(rightButton: AMSTitleBar.RightButtonType) {
        super.onRightButtonClick(rightButton)
        if (rightButton == AMSTitleBar.RightButtonType.SEARCH) {
            val fragment = SearchFragment()
            val bundle = Bundle()
            bundle.putBoolean("fromSearch", true)
            bundle.putBoolean("search_post", true)
            fragment.arguments = bundle
            addFragment(fragment)
        }
    }

    override fun getViewModel() = PostsListViewModel::class.java
    override fun getFragmentBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ) = FragmentCustomBlogListBinding.inflate(inflater, container, false)

    /**
     * Builds the repository on an ApiInterface created from the base fragment's remoteDataSource.
     */
    override fun getFragmentRepository() =
        PostListRepository(remoteDataSource.buildApi(ApiInterface::class.java))
}
