/*
 * Builds the home dashboard from the async dashboard response. onViewCreated caches the default
 * data in defaultData, which loadDashboard and openPage read later, and then starts the first
 * load. Every result from dashboardData hides the shimmer and refresh spinner; only a success
 * makes showSections rebuild llContainer, so a failure leaves the earlier sections on screen. Each
 * section type inflates its own layout straight into the container and wires its taps to open,
 * which packs arguments into a Bundle and pushes the fragment with addFragment.
 */
package app.torrino.android.ui.fragments

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.torrino.android.base.BaseFragment
import app.torrino.android.databinding.FragmentHomeBinding
import app.torrino.android.databinding.LayoutBannerBinding
import app.torrino.android.databinding.LayoutBlogBannerBinding
import app.torrino.android.databinding.LayoutBlogCategoriesBinding
import app.torrino.android.databinding.LayoutHomeCommonHeaderBinding
import app.torrino.android.databinding.LayoutHomePagesBinding
import app.torrino.android.databinding.LayoutHomeWebviewBinding
import app.torrino.android.databinding.LayoutPopularBlogsBinding
import app.torrino.android.databinding.LayoutRecentBlogsBinding
import app.torrino.android.network.ApiData
import app.torrino.android.network.ApiInterface
import app.torrino.android.network.Resource
import app.torrino.android.network.models.asyncDashboard.AppData
import app.torrino.android.network.models.asyncDashboard.DashboardDataItem
import app.torrino.android.network.models.asyncDashboard.Value
import app.torrino.android.network.models.defaultData.DefaultData
import app.torrino.android.repository.HomeRepository
import app.torrino.android.ui.activities.HomeActivity
import app.torrino.android.ui.adapters.BlogBannerAdapter
import app.torrino.android.ui.adapters.BlogCategoriesAdapter
import app.torrino.android.ui.adapters.HomePageListAdapter
import app.torrino.android.ui.adapters.PopularBlogsAdapter
import app.torrino.android.ui.adapters.RecentBlogsAdapter
import app.torrino.android.ui.viewmodel.HomeViewModel
import app.torrino.android.utililty.ColorUtils
import app.torrino.android.utililty.ViewUtils
import coil.load
import com.google.android.material.tabs.TabLayoutMediator
import com.obvomex.baselibrary.composeview.AmsComposeView
import com.obvomex.baselibrary.titlebar.AMSTitleBar
import com.obvomex.baselibrary.titlebar.AMSTitleBarListener

/**
 * The home dashboard: the sections of the async dashboard, each enabled one in position order,
 * drawn with its own layout (banner, blog banner, blog categories, recent and popular blogs, pages,
 * web view). Its items open their posts, categories and pages.
 */
class HomeFragment : BaseFragment<HomeViewModel, FragmentHomeBinding, HomeRepository>(), AMSTitleBarListener {

    /**
     * Set in onViewCreated before anything reads it; touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var defaultData: DefaultData

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read once per view; a later change to the stored default data is not seen until the view
        // is created again.
        defaultData = ApiData.getInstance().getDefaultData(requireContext())
        binding.amsTitleBar.setTitleBarListener(this)
        // With no "postTitle" argument, the heading falls back to the app name.
        binding.amsTitleBar.setTitleBarHeading(arguments?.getString("postTitle") ?: defaultData.app_name)
        if (arguments?.getBoolean("fromBottom") == true) {
            binding.amsTitleBar.setLeftButton(
                if ((requireActivity() as HomeActivity).isMenuEnabled) AMSTitleBar.LeftButtonType.MENU else AMSTitleBar.LeftButtonType.NONE
            )
        }
        // Bound to the view's lifecycle, so results stop arriving once the view is destroyed.
        viewModel.dashboardData.observe(viewLifecycleOwner) { resource ->
            binding.swipeRefresh.isRefreshing = false
            ViewUtils.gone(binding.shimmerViewContainer.root)
            if (resource is Resource.Success) showSections(resource.value)
        }
        // Pull-to-refresh reruns the same request; the observer above clears the spinner.
        binding.swipeRefresh.setOnRefreshListener { loadDashboard() }
        loadDashboard()
    }

    private fun loadDashboard() {
        ViewUtils.show(binding.shimmerViewContainer.root)
        // The !! throws a NullPointerException when the default data has no async dashboard route,
        // so that route must be present before this screen opens.
        viewModel.getAsyncDashboard(defaultData.api_version_info?.api_ams_wc_get_async_dashboard?.apiUrl!!)
    }

    private fun showSections(sections: List<DashboardDataItem>) {
        // Clearing first makes a refresh replace the sections rather than append a second copy.
        binding.llContainer.removeAllViews()
        // Sections whose enable is not 1 are dropped, and position is sorted as a number, with a
        // non-numeric one counting as 0: positions "2", "10" and "x" give the order "x", "2",
        // "10". sortedBy is stable, so ties keep the response's order; an item_type not listed
        // below adds nothing.
        sections.filter { it.enable == 1 }.sortedBy { it.position.toIntOrNull() ?: 0 }.forEach { section ->
            val inflater = layoutInflater
            val container = binding.llContainer
            when (section.item_type) {
                "main_banner" -> LayoutBannerBinding.inflate(inflater, container, true).apply {
                    tvBanner.text = section.style.main_banner_text
                    // Only the first colour is used, and Color.parseColor throws
                    // IllegalArgumentException on a hex string it cannot parse.
                    section.style.main_banner_font_color_object?.app_data?.colors?.firstOrNull()?.hex?.let { tvBanner.setTextColor(Color.parseColor(it)) }
                    background(amsComposeView, section.style.main_banner_solid_color_object?.app_data)
                    // Only the first value's image is loaded; an empty image_src leaves the image
                    // view as it is.
                    section.value.firstOrNull()?.image_src?.let { if (it.isNotEmpty()) ivBanner.load(it) }
                }
                "blog_banner" -> LayoutBlogBannerBinding.inflate(inflater, container, true).apply {
                    // The more button opens the post list with "is_sticky" set.
                    header(header, section) { open(PostBlogListFragment(), "postTitle" to section.label, "is_sticky" to true) }
                    background(acvBlogBannerBackground, section.style.section_bg_color_object?.app_data)
                    // The adapter hands back a numeric id, which openPost needs as a string.
                    viewPager.adapter = BlogBannerAdapter(section.value) { id, title -> openPost(id.toString(), title) }
                    // The mediator ties the indicator tabs to the pager's pages; the empty
                    // callback leaves the tabs without text.
                    TabLayoutMediator(tabLayout, viewPager) { _, _ -> }.attach()
                }
                "blog_categories" -> LayoutBlogCategoriesBinding.inflate(inflater, container, true).apply {
                    header(header, section) { openCategories(section.label) }
                    background(acvBlogBackground, section.style.section_bg_color_object?.app_data)
                    // coerceAtLeast(1) keeps a column count of 0 or less away from
                    // GridLayoutManager, which rejects span counts below 1.
                    list(rvBlogCategories, GridLayoutManager(context, section.style.blog_categories_columns.coerceAtLeast(1)))
                    // The category title is passed twice, as "category_title" and as the list's
                    // heading.
                    rvBlogCategories.adapter = BlogCategoriesAdapter(requireContext(), section.value, section.style) { id, title ->
                        open(PostBlogListFragment(), "categories" to id, "category_title" to title, "postTitle" to title)
                    }
                }
                "recent_blogs" -> LayoutRecentBlogsBinding.inflate(inflater, container, true).apply {
                    header(header, section) { openPosts(section.label) }
                    background(acvRecentBlogBackground, section.style.section_bg_color_object?.app_data)
                    list(rvRecentBlogs, LinearLayoutManager(context, RecyclerView.HORIZONTAL, false))
                    // Unlike the other blog adapters, this one already hands back the id as a
                    // string.
                    rvRecentBlogs.adapter = RecentBlogsAdapter(section.value, section.style) { id, title -> openPost(id, title) }
                }
                "popular_blogs" -> LayoutPopularBlogsBinding.inflate(inflater, container, true).apply {
                    header(header, section) { openPosts(section.label) }
                    background(acvPopularBlogsBackground, section.style.section_bg_color_object?.app_data)
                    list(rvPopularBlogs, LinearLayoutManager(context))
                    rvPopularBlogs.adapter = PopularBlogsAdapter(section.value) { id, title -> openPost(id.toString(), title) }
                }
                "pages" -> LayoutHomePagesBinding.inflate(inflater, container, true).apply {
                    list(rvPages, LinearLayoutManager(context))
                    rvPages.adapter = HomePageListAdapter(section.value) { openPage(it) }
                    // The pages section has its own more button instead of the common header.
                    if (section.style.view_more) ViewUtils.show(rlMorePages) else ViewUtils.gone(rlMorePages)
                    rlMorePages.setOnClickListener {
                        // The pages go through ApiData's store rather than the Bundle; open passes
                        // only the flag and title.
                        ApiData.getInstance().storeMorePagesData(requireContext(), ArrayList(section.value))
                        open(PageListFragment(), "open_more_pages" to true, "postTitle" to section.label)
                    }
                }
                "web_view" -> LayoutHomeWebviewBinding.inflate(inflater, container, true).apply {
                    // The page is shown by a nested web screen, which reports its height to size this
                    // section and is refreshed when the home tab is selected again.
                    val web = CustomWebFragment()
                    // Arguments are set before the commit, so the web fragment has them when it is
                    // created.
                    web.arguments = Bundle().apply {
                        // A section with no value or no target_url gets an empty URL.
                        putString("url", section.value.firstOrNull()?.target_url ?: "")
                        putBoolean("is_nested_webview", true)
                        putBoolean("disable_home_header", true)
                    }
                    // A generated id gives each web_view section its own frame, so replace targets
                    // only this one.
                    val frame = FrameLayout(requireContext()).apply { id = View.generateViewId() }
                    webParent.addView(frame, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    // Using the child fragment manager ties the web fragment's lifetime to this
                    // fragment; commit runs asynchronously, not before this line returns.
                    childFragmentManager.beginTransaction().replace(frame.id, web).commit()
                    (requireActivity() as HomeActivity).isHomeWebviewEnabled(web)
                }
            }
        }
    }

    /** The section's label, and its more button when the style shows one. */
    private fun header(header: LayoutHomeCommonHeaderBinding, section: DashboardDataItem, onMore: () -> Unit) {
        // Sets the label and, when the style has one, its first heading colour; parseColor throws
        // on an unparseable hex.
        header.tvHeaderLabel.text = section.label
        section.style.section_heading_color_object?.app_data?.colors?.firstOrNull()?.hex?.let { header.tvHeaderLabel.setTextColor(Color.parseColor(it)) }
        if (section.style.view_more) ViewUtils.show(header.cvMoreInfo) else ViewUtils.gone(header.cvMoreInfo)
        // The listener is set even when the button is hidden, where it cannot be tapped.
        header.cvMoreInfo.setOnClickListener { onMore() }
    }

    private fun background(view: AmsComposeView, color: AppData?) {
        // A null colour leaves the view's background unchanged.
        color?.let { view.createBackgroundColor(ColorUtils.getCustomBackgroundColor(it)) }
    }

    private fun list(list: RecyclerView, layoutManager: RecyclerView.LayoutManager) {
        list.layoutManager = layoutManager
        // Nested scrolling is turned off so the list does not scroll on its own inside the
        // scrolling page.
        list.isNestedScrollingEnabled = false
    }

    private fun open(fragment: Fragment, vararg args: Pair<String, Any>) {
        fragment.arguments = Bundle().apply {
            // Booleans stay booleans and every other value is stored with toString, so a numeric
            // id such as 42 arrives as "42" and has to be read with getString.
            args.forEach { (key, value) -> if (value is Boolean) putBoolean(key, value) else putString(key, value.toString()) }
        }
        addFragment(fragment)
    }

    /**
     * "fromPost" true tells DetailsFragment it is showing a post, with the id under "postId".
     */
    private fun openPost(id: String, title: String) = open(DetailsFragment(), "postId" to id, "postTitle" to title, "fromPost" to true)

    private fun openPosts(title: String) = open(PostBlogListFragment(), "postTitle" to title)

    /**
     * "custom_api" false is passed as a real Boolean, not a string.
     */
    private fun openCategories(title: String) = open(CategoryFragment(), "custom_api" to false, "postTitle" to title)

    /** A page opens in the web view when the CMS settings say so, else in its details. */
    private fun openPage(page: Value) {
        // Compared with the string "1"; any other value, null included, opens the page's details.
        if (defaultData.theme?.app_settings?.cms_settings?.enable_web_view_interface_bool == "1") {
            open(CustomWebFragment(), "url" to page.link)
        } else {
            // The page id goes through open's toString and the title is the rendered text.
            open(DetailsFragment(), "pageId" to page.id, "pageTitle" to page.title.rendered)
        }
    }

    override fun onLeftButtonClick(leftButton: AMSTitleBar.LeftButtonType) {
        leftButtonHandle(leftButton, this)
    }

    override fun getFragmentBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentHomeBinding.inflate(inflater, container, false)

    override fun getFragmentRepository() = HomeRepository(remoteDataSource.buildApi(ApiInterface::class.java))

    override fun getViewModel() = HomeViewModel::class.java
}
