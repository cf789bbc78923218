/*
 * Shows the detail screen for a blog post, a CMS page or a single item from a custom endpoint,
 * with the mode chosen from the fragment arguments. onViewCreated loads the cached DefaultData,
 * sets up the title bar and ads, registers the observers, and then starts exactly one request
 * through DetailsViewModel. Each observer hides the progress bar when a result arrives. On success
 * it either opens the item's link in a CustomWebFragment or fills an AMSCustomPageAdapter with
 * positioned items (heading, image, HTML content, tags) and renders it. Post and custom results
 * can then start a related-posts query, whose flow output is shown below the content.
 */
package app.torrino.android.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.torrino.android.ads.AdClassView
import app.torrino.android.base.BaseFragment
import app.torrino.android.databinding.FragmentDetailsBinding
import app.torrino.android.network.ApiData
import app.torrino.android.network.ApiInterface
import app.torrino.android.network.Resource
import app.torrino.android.network.models.defaultData.DefaultData
import app.torrino.android.network.models.postDetailResponse.PostDetailResponseItem
import app.torrino.android.repository.DetailsRepository
import app.torrino.android.ui.activities.HomeActivity
import app.torrino.android.ui.viewmodel.DetailsViewModel
import app.torrino.android.utililty.Utils
import app.torrino.android.utililty.ViewUtils
import com.obvomex.baselibrary.custompages.AMSCustomPageAdapter
import com.obvomex.baselibrary.custompages.AMSCustomPageListener
import com.obvomex.baselibrary.custompages.AMSCustomPagesValue
import com.obvomex.baselibrary.custompages.AMSPageListValue
import com.obvomex.baselibrary.custompost.AMSPostListValue
import com.obvomex.baselibrary.posts.AMSFilterModel
import com.obvomex.baselibrary.titlebar.AMSTitleBar
import com.obvomex.baselibrary.titlebar.AMSTitleBarListener
import kotlinx.coroutines.launch

/**
 * Hosts the page view and acts as its title-bar and custom-page listener, so taps on the back/menu
 * button, related posts and links inside the content are all routed back here.
 */
class DetailsFragment : BaseFragment<DetailsViewModel, FragmentDetailsBinding, DetailsRepository>(),
    AMSTitleBarListener,
    AMSCustomPageListener {

    /**
     * Assigned first in onViewCreated and read by the ad setup, every request builder, every
     * observer and getRelatedBlogs. Reading it before that assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var defaultData: DefaultData

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Loaded before anything else because the ad settings, the endpoint URLs and the display
        // flags used further down all come from this object.
        defaultData = ApiData.getInstance().getDefaultData(requireContext())


        // Makes this fragment the receiver of the page view's callbacks, such as onItemPostClick,
        // onWebviewRedirection and onLeftButtonClick.
        binding.amsPageView.setPageListener(this)

        // The left button changes only when the arguments contain fromBottom set to true; it
        // becomes MENU if the host HomeActivity has its menu enabled and NONE otherwise. If the
        // host is not a HomeActivity, the cast throws; the catch prints the error and the default
        // button stays.
        try {
            arguments?.let {
                if (it.containsKey("fromBottom")) {
                    if (it.getBoolean("fromBottom")) {
                        if ((requireActivity() as HomeActivity).isMenuEnabled) {
                            binding.amsPageView.setLeftButton(AMSTitleBar.LeftButtonType.MENU)
                        } else {
                            binding.amsPageView.setLeftButton(AMSTitleBar.LeftButtonType.NONE)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        /* Set Ads
         */

        if (defaultData.theme?.app_monetization?.android?.page_or_blog_detail_page_toggle != null) {
            // Ads are set up only when the toggle is present and non-zero, the ad list is
            // non-empty and its first entry has a non-empty ad unit id. Only that first entry is
            // used; any later entries are ignored.
            if (defaultData.theme?.app_monetization?.android?.page_or_blog_detail_page_toggle != 0) {
                if (defaultData.theme?.app_monetization?.android?.page_or_blog_detail_page_ads?.isNotEmpty() == true) {
                    if (!defaultData.theme?.app_monetization?.android?.page_or_blog_detail_page_ads!![0].ad_unit_id.isNullOrEmpty()) {
                        val adsData =
                            defaultData.theme?.app_monetization?.android?.page_or_blog_detail_page_ads!![0]
                        // Both ad containers are handed to AdClassView together with the position
                        // string, so the page view does not need to know which container the ad is
                        // placed in.
                        val topAdView = binding.amsPageView.getTopAdView()
                        val bottomAdView = binding.amsPageView.getBottomAdView()
                        val adClassView = AdClassView()
                        adClassView.AdInitalize(
                            requireContext(),
                            adsData.ad_unit_id.orEmpty(),
                            adsData.ad_position.orEmpty(),
                            topAdView,
                            bottomAdView
                        )
                    }
                }
            }
        }


        /* get the data from arguments
        */

        val postId: String = arguments?.getString("postId") ?: "0"
        // Missing string arguments fall back to empty strings, except postId, which falls back to
        // "0" in the line above, so the request builders never receive null.
        val postTitle: String = arguments?.getString("postTitle") ?: ""
        val pageId: String = arguments?.getString("pageId") ?: ""
        val pageTitle: String = arguments?.getString("pageTitle") ?: ""
        // getBoolean returns false for a missing key, and the elvis covers null arguments, so
        // every mode flag defaults to false.
        val fromPost: Boolean = arguments?.getBoolean("fromPost") ?: false
        val customApi: Boolean = arguments?.getBoolean("custom_api") ?: false
        val fromCategory: Boolean = arguments?.getBoolean("fromCategory") ?: false
        val restBase: String = arguments?.getString("rest_base") ?: ""
        val id: String = arguments?.getString("id") ?: ""
        val postType: String = arguments?.getString("post_type") ?: ""
        val customTitle: String = arguments?.getString("customTitle") ?: ""

        // The observers are attached before any request is started, so the first result the view
        // model publishes is rendered and clears the progress bar.
        registerObservers()

        // The custom_api flag overrides the post/page flags; the early return means only the
        // custom request runs. The base URL is required, and the !! throws if the endpoint is
        // absent from DefaultData.
        if (customApi) {
            val path = StringBuilder(defaultData.api_version_info?.api_ams_wc_get_custom_posts?.apiUrl!!)
            if(postType.isNotEmpty()){
                // With a post type the values become a query string. For example, base U, postType
                // "book", restBase "genre", id "7" and customTitle "Fiction" give
                // "U/book?genre=7&taxonomy_title=Fiction". The values are appended exactly as
                // received, without URL encoding.
                path.append("/").append(postType).append("?").append(restBase).append("=").append(id).append("&taxonomy_title=").append(customTitle)
            }else{
                // Without a post type the values become path segments, and empty ones are skipped.
                // For example, restBase "books" and id "12" give "U/books/12"; if both are empty
                // the request goes to U itself.
                if(restBase.isNotEmpty()){
                    path.append("/").append(restBase)
                }
                if(id.isNotEmpty()){
                    path.append("/").append(id)
                }
            }
            getCustomApiDetails(path.toString())
            return
        }

        // Post mode and category mode share one request builder. The first argument passes
        // fromPost, so category mode sends false and the id goes out as a category filter. If both
        // flags are set, post mode wins; if neither is set, the page endpoint is used.
        if (fromPost) {
            getPostDetails(fromPost, postId, postTitle)
        } else if (fromCategory) {
            getPostDetails(fromPost, postId, postTitle)
        } else {
            getPageDetails(pageId, pageTitle)
        }
    }

    /**
     * Three LiveData observers, all tied to viewLifecycleOwner so they stop when the view is
     * destroyed. Each one hides the progress bar for every non-null emission, including failures
     * and the other Resource states handled by else.
     */
    private fun registerObservers() {


        viewModel.postDetails.observe(viewLifecycleOwner, Observer {
            it?.let { resource ->
                ViewUtils.gone(binding.progressBar)
                when (resource) {
                    is Resource.Success -> {
                        ViewUtils.gone(binding.ivTimeout)
                        val data = resource.value
                        // An empty result list leaves the page blank. Only the first element of a
                        // non-empty list is rendered.
                        if (data.isNotEmpty()) {

                            /*
                            * set custom adapter
                            * */

                            val adapter = AMSCustomPageAdapter()

                            // When post_settings is null, none of the items are added. The empty
                            // adapter is still set below, and the related-posts step is skipped.
                            defaultData.theme?.app_settings?.post_settings?.let { postSettings ->

                                /*
                                * if post interface is web view,
                                * load web view
                                * */

                                if (postSettings.enable_web_view_interface_bool?.let { flag -> ViewUtils.isEnabled(flag) }!!) {
                                    // In web-view mode the post's link is opened in a
                                    // CustomWebFragment pushed on top of this one. The adapter
                                    // stays empty but is still set and built afterwards. A null
                                    // enable_web_view_interface_bool flag makes the !! throw.
                                    val webFragment = CustomWebFragment()
                                    val bundle = Bundle()
                                    bundle.putString("url", data[0].link)
                                    webFragment.arguments = bundle

                                    addFragment(webFragment)

                                } else {

                                    /*
                                    * add post heading adapter item
                                    * */

                                    val item = AMSCustomPagesValue()
                                    // The heading item at position 0 carries the title and,
                                    // depending on the flags, the formatted date, the author with
                                    // their avatar, and the category list.
                                    item.setItemType(AMSCustomPagesValue.CustomPagesType.POST_HEADING)
                                    item.setTextValue(data[0].title.rendered)

                                    if (postSettings.show_publish_date?.let { flag -> ViewUtils.isEnabled(flag) }!!) {
                                        item.setCreatedDate(Utils.getDate(data[0].date))
                                    }

                                    /*
                                    * if show author is enabled, display author name
                                    * */

                                    if (postSettings.show_author?.let { flag -> ViewUtils.isEnabled(flag) }!!) {
                                        // The author is filled in only when the embedded author
                                        // list exists and has data. The name comes from the first
                                        // author, and the avatar from that author's 96-pixel image
                                        // URL when avatar_urls is present.
                                        if (data[0]._embedded != null) {
                                            if (data[0]._embedded!!.author != null) {
                                                if (ViewUtils.hasData(data[0]._embedded!!.author)) {
                                                    item.setAuthor(data[0]._embedded!!.author!![0].name)
                                                    data[0]._embedded!!.author!![0].avatar_urls?.let { avatarUrls ->
                                                        item.setImageLink(avatarUrls.getImage96())
                                                    }
                                                }
                                            }
                                        }
                                    }

                                    /*
                                    * if show category is enabled, display category list
                                    * */

                                    if (postSettings.show_categories?.let { flag -> ViewUtils.isEnabled(flag) }!!) {
                                        // Categories come only from the first embedded term group,
                                        // and every term in that group is used whatever its
                                        // taxonomy. Numeric ids are turned into strings by
                                        // concatenation, for example id 5 becomes "5".
                                        if (data[0]._embedded != null) {
                                            if (data[0]._embedded!!.wp_term != null) {
                                                if (data[0]._embedded!!.wp_term!![0] != null) {
                                                    val list = ArrayList<AMSFilterModel>()
                                                    for (i in data[0]._embedded!!.wp_term!![0]!!.indices) {
                                                        val model = AMSFilterModel()
                                                        model.setItemName(
                                                            data[0]._embedded!!.wp_term!![0]!![i].name
                                                        )
                                                        model.setItemId(
                                                            "" + data[0]._embedded!!.wp_term!![0]!![i].id
                                                        )
                                                        list.add(model)
                                                    }
                                                    item.setCategoryList(list)
                                                }
                                            }
                                        }
                                    }

                                    /*
                                    * add post heading to adapter
                                    * */
                                    adapter.addCustomView(0, item)

                                    /*
                                    * add post feature image to custom adapter
                                    * */

                                    val imageItem = AMSCustomPagesValue()
                                    // The featured image sits at position 1. A missing image URL
                                    // becomes an empty link, and the aspect ratio is passed as the
                                    // string "2:1".
                                    imageItem.setItemType(AMSCustomPagesValue.CustomPagesType.IMAGE)
                                    imageItem.setImageLink(data[0].featured_image_src ?: "")
                                    imageItem.setAspectRatio("2:1")
                                    adapter.addCustomView(1, imageItem)

                                    /*
                                    * add post content item to custom view adapter
                                    * */

                                    val contentItem = AMSCustomPagesValue()
                                    // The rendered HTML content sits at position 2 as a WEBVIEW
                                    // item. If the content object is null, an empty string is
                                    // passed.
                                    contentItem.setItemType(AMSCustomPagesValue.CustomPagesType.WEBVIEW)
                                    contentItem.setTextValue(data[0].content?.rendered ?: "")
                                    adapter.addCustomView(2, contentItem)

                                    /*
                                    * add tags list to custom view adapter
                                    * */

                                    if (postSettings.show_tags?.let { flag -> ViewUtils.isEnabled(flag) }!!) {
                                        // Tags are collected from every embedded term group,
                                        // keeping only terms whose taxonomy is "post_tag". This
                                        // makes the tag list independent of group order, unlike
                                        // the category list above.
                                        if (data[0]._embedded != null) {
                                            if (data[0]._embedded!!.wp_term != null) {

                                                var isTagAvailable = false
                                                val list = ArrayList<AMSFilterModel>()
                                                for (wpTermItem in data[0]._embedded!!.wp_term!!) {
                                                    for (termItem in wpTermItem!!) {
                                                        if (termItem.taxonomy.equals("post_tag")) {
                                                            val model = AMSFilterModel()
                                                            model.setItemId("" + termItem.id)
                                                            model.setItemName(termItem.name)
                                                            list.add(model)

                                                            isTagAvailable = true
                                                        }
                                                    }
                                                }

                                                // The tag item is added at position 3 only when at
                                                // least one tag was found, so a post without tags
                                                // ends with the content item.
                                                if (isTagAvailable) {
                                                    val tagListItem = AMSCustomPagesValue()
                                                    tagListItem.setItemType(AMSCustomPagesValue.CustomPagesType.TAG_LIST)
                                                    tagListItem.setTagsList(list)
                                                    adapter.addCustomView(3, tagListItem)
                                                }

                                            }
                                        }
                                    }


                                }
                            }

                            /*
                             * set and create the adapter
                             * */

                            binding.amsPageView.setViewAdapter(adapter)
                            // The adapter must be set before createPageView builds the screen from
                            // it. This runs in both the web-view and native branches.
                            binding.amsPageView.createPageView()

                            /*
                            * if show related blog is enabled, get related blogs
                            * */

                            defaultData.theme?.app_settings?.post_settings?.let {
                                // Related posts are requested only after the page is built, and
                                // only when show_related_posts is set and enabled. A null flag
                                // makes the !! throw.
                                if (it.show_related_posts?.let { flag -> ViewUtils.isEnabled(flag) }!!) {
                                    getRelatedBlogs(data[0])
                                }
                            }
                        }
                    }


                    is Resource.Failure -> {
                        // Only network failures show the timeout image. Other failures leave the
                        // screen empty, with the progress bar already hidden.
                        if (resource.isNetworkError) {
                            ViewUtils.show(binding.ivTimeout)
                        }
                    }

                    else -> Unit
                }
            }
        })

        // Page results are rendered like posts but with fewer items. The web-view choice comes
        // from cms_settings instead of post_settings.
        viewModel.pageDetails.observe(viewLifecycleOwner, Observer {
            it?.let { resource ->
                ViewUtils.gone(binding.progressBar)
                when (resource) {
                    is Resource.Success -> {
                        ViewUtils.gone(binding.ivTimeout)
                        val data = resource.value
                        if (data.isNotEmpty()) {

                            /*
                            * if cms interface is web view,
                            * load web view
                            * */

                            val enableWebView = defaultData.theme?.app_settings?.cms_settings?.enable_web_view_interface_bool
                            // If the CMS web-view flag is null, the let body is skipped and
                            // nothing is rendered for a successful page result.
                            enableWebView?.toInt()?.let { isEnabled ->

                                if (ViewUtils.isEnabled(isEnabled)) {
                                    val webFragment = CustomWebFragment()
                                    val bundle = Bundle()
                                    bundle.putString("url", data[0].link)
                                    webFragment.arguments = bundle

                                    (requireActivity() as HomeActivity).removeSubFragment(this)
                                    addFragment(webFragment)

                                } else {


                                    val adapter = AMSCustomPageAdapter()

                                    /*
                                    * add page heading adapter item
                                    * */

                                    val item = AMSCustomPagesValue()
                                    item.setItemType(AMSCustomPagesValue.CustomPagesType.POST_HEADING)
                                    item.setTextValue(data[0].title.rendered)

                                    // A page shows only its title heading and its content: no
                                    // image, date, author or tags.
                                    adapter.addCustomView(0, item)

                                    /*
                                    * add page content item to custom view adapter
                                    * */

                                    val contentItem = AMSCustomPagesValue()
                                    contentItem.setItemType(AMSCustomPagesValue.CustomPagesType.WEBVIEW)
                                    // The content item for a page gets an empty date, and its slug
                                    // is set to the page title.
                                    contentItem.date = ""
                                    if(ViewUtils.hasData(data)) {
                                        contentItem.slug = data[0].title.rendered
                                        contentItem.textValue = data[0].content.rendered
                                    }
                                    adapter.addCustomView(1, contentItem)


                                    /*
                                     * set and create the adapter
                                     * */

                                    binding.amsPageView.setViewAdapter(adapter)
                                    binding.amsPageView.createPageView()

                                }
                            }


                        }
                    }


                    is Resource.Failure -> {
                        if (resource.isNetworkError) {
                            ViewUtils.show(binding.ivTimeout)
                        }
                    }

                    else -> Unit
                }
            }
        })

        // Unlike the other two results, the custom endpoint returns a single object rather than a
        // list. A null value renders nothing.
        viewModel.customApiDetails.observe(viewLifecycleOwner, Observer {
            it?.let { resource ->
                ViewUtils.gone(binding.progressBar)
                when (resource) {

                    is Resource.Success -> {
                        ViewUtils.gone(binding.ivTimeout)
                        val data = resource.value
                        if (data != null) {

                            /*
                            * set custom adapter
                            * */

                            val adapter = AMSCustomPageAdapter()


                            /*
                            * add post heading adapter item
                            * */

                            val item = AMSCustomPagesValue()
                            item.setItemType(AMSCustomPagesValue.CustomPagesType.POST_HEADING)
                            // The item order is the same as in native post mode (heading at 0,
                            // image at 1, content at 2), but the heading carries only the title,
                            // and no author, category or tag data is read.
                            item.setTextValue(data.title.rendered)

                            adapter.addCustomView(0, item)

                            /*
                                * add post feature image to custom adapter
                                * */

                            val imageItem = AMSCustomPagesValue()
                            imageItem.setItemType(AMSCustomPagesValue.CustomPagesType.IMAGE)
                            imageItem.setImageLink(data.featured_image_src ?: "")
                            imageItem.setAspectRatio("2:1")
                            adapter.addCustomView(1, imageItem)

                            /*
                            * add post content item to custom view adapter
                            * */

                            val contentItem = AMSCustomPagesValue()
                            contentItem.setItemType(AMSCustomPagesValue.CustomPagesType.WEBVIEW)
                            // For custom items the content entry also carries the title as slug,
                            // the formatted date and the image URL, in addition to the HTML body.
                            contentItem.slug = data.title.rendered
                            contentItem.date = Utils.getDate(data.date)
                            contentItem.image = data.featured_image_src ?: ""
                            contentItem.textValue = data.content?.rendered ?: ""
                            adapter.addCustomView(2, contentItem)


                            /*
                             * set and create the adapter
                             * */

                            binding.amsPageView.setViewAdapter(adapter)
                            binding.amsPageView.createPageView()


                            /*
                            * if show related blog is enabled, get related blogs
                            * */

                            defaultData.theme?.app_settings?.post_settings?.let {
                                // The related-posts lookup uses this object's embedded terms and
                                // author, just as the post path uses its first list element.
                                if (it.show_related_posts?.let { flag -> ViewUtils.isEnabled(flag) }!!) {
                                    getRelatedBlogs(data)
                                }
                            }


                        }
                    }


                    is Resource.Failure -> {
                        if (resource.isNetworkError) {
                            ViewUtils.show(binding.ivTimeout)
                        }
                    }

                    else -> Unit
                }
            }
        })


    }


    /**
     * Builds the query map for the blogs endpoint. include[] always holds the id. In post mode the
     * id is also sent as blog_id; in category mode it is sent as categories. Titles are added only
     * when non-empty.
     */
    private fun getPostDetails(fromPost: Boolean, postId: String, postTitle: String) {
        ViewUtils.show(binding.progressBar)

        val query = HashMap<String, Any>()
        query["include[]"] = postId

        if (fromPost) {
            query["blog_id"] = postId

            if (postTitle.isNotEmpty()) {
                query["blog_title"] = postTitle
            }

        } else {
            query["categories"] = postId

            if (postTitle.isNotEmpty()) {
                query["category_title"] = postTitle
            }
        }


        // Term data is embedded when either categories or tags are shown, and the author is
        // appended when enabled. For example, categories off, tags on and author on give
        // "wp:term,author"; author alone gives "author"; all off leave the embed key absent. A
        // null flag reached in this chain makes the !! throw.
        defaultData.theme?.app_settings?.post_settings?.let {
            if (it.show_categories?.let { flag -> ViewUtils.isEnabled(flag) }!!) {
                query["embed"] = "wp:term"

            } else if (it.show_tags?.let { flag -> ViewUtils.isEnabled(flag) }!!) {
                query["embed"] = "wp:term"
            }

            if (it.show_author?.let { flag -> ViewUtils.isEnabled(flag) }!!) {
                if (query.containsKey("embed")) {
                    query["embed"] = "wp:term,author"
                } else {
                    query["embed"] = "author"
                }
            }
        }

        // The blogs endpoint URL is required here; the !! throws if DefaultData lacks it.
        val apiUrl =  defaultData.api_version_info?.api_ams_wc_get_blogs?.apiUrl!!
        viewModel.getPostDetails(apiUrl, query)
    }

    /**
     * Pages need no query map: the endpoint, page id and title go straight to the view model,
     * which publishes the result to pageDetails.
     */
    private fun getPageDetails(pageId: String, pageTitle: String) {
        ViewUtils.show(binding.progressBar)

        val apiUrl =  defaultData.api_version_info?.api_ams_wc_get_pages?.apiUrl!!
        viewModel.getPageDetails(apiUrl, pageId, pageTitle)
    }

    /**
     * The URL arrives fully built by onViewCreated. The result comes back through
     * customApiDetails.
     */
    private fun getCustomApiDetails(url: String) {
        ViewUtils.show(binding.progressBar)
        viewModel.getCustomApiDetails(url)
    }

    override fun getFragmentBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentDetailsBinding.inflate(inflater, container, false)

    override fun onItemClick(positionItem: AMSPageListValue) {

    }

    /**
     * Opening a related post pushes a new DetailsFragment in post mode. The item id is turned into
     * a string by concatenation, so it reaches getPostDetails as postId.
     */
    override fun onItemPostClick(positionItem: AMSPostListValue) {
        val detailsFragment = DetailsFragment()
        val bundle = Bundle()
        bundle.putString("postId", "" + positionItem.getItemId())
        bundle.putString("postTitle", positionItem.getItemTitle())
        bundle.putBoolean("fromPost", true)
        detailsFragment.arguments = bundle
        addFragment(detailsFragment)
    }


    /**
     * The repository wraps an ApiInterface created by remoteDataSource from the base fragment.
     */
    override fun getFragmentRepository(): DetailsRepository {
        return DetailsRepository(remoteDataSource.buildApi(ApiInterface::class.java))
    }

    override fun getViewModel(): Class<DetailsViewModel> {
        return DetailsViewModel::class.java
    }

    /**
     * Handling of the back/menu button is delegated to the base fragment, passing this fragment so
     * it can act on it.
     */
    override fun onLeftButtonClick(leftButton: AMSTitleBar.LeftButtonType) {
        leftButtonHandle(leftButton, this)
    }

    /**
     * Sets apiUrl, queryMap and blogId on the view model, then collects listData into the list
     * under the content. These fields are all assigned before collection starts.
     */
    private fun getRelatedBlogs(post: PostDetailResponseItem) {

        val apiUrl =  defaultData.api_version_info?.api_ams_wc_get_blogs?.apiUrl!!
        viewModel.apiUrl = apiUrl

        val query = HashMap<String, Any>()

        defaultData.theme?.app_settings?.post_settings?.let {
            // related_to chooses the filter. A value other than the four handled ones, or null,
            // leaves the query map empty.
            when (it.related_to) {
                "categories" -> {
                    var categories = ""
                    if (post._embedded != null) {
                        if (post._embedded!!.wp_term != null) {
                            if (ViewUtils.hasData(post._embedded!!.wp_term)) {
                                for (wpTermItem in post._embedded!!.wp_term!!) {
                                    for (termItem in wpTermItem!!) {
                                        // Category ids are joined with commas in the order they
                                        // appear across all term groups. For example, terms 3 and
                                        // 9 give "3,9". With no category terms, no categories key
                                        // is added.
                                        if (termItem.taxonomy.equals("category")) {
                                            if (categories.isNotEmpty()) {
                                                categories += ","
                                            }
                                            categories += termItem.id
                                        }
                                    }
                                }
                            }
                        }
                    }

                    if (categories.isNotEmpty()) {
                        query["categories"] = categories
                    }
                }


                "tags" -> {
                    var tags = ""
                    if (post._embedded != null) {
                        if (post._embedded!!.wp_term != null) {
                            if (ViewUtils.hasData(post._embedded!!.wp_term)) {
                                for (wpTermItem in post._embedded!!.wp_term!!) {
                                    for (termItem in wpTermItem!!) {
                                        // Tag ids are joined the same way from "post_tag" terms.
                                        // For example, tags 4 and 11 give "4,11". With no tags,
                                        // the key is left out.
                                        if (termItem.taxonomy.equals("post_tag")) {
                                            if (tags.isNotEmpty()) {
                                                tags += ","
                                            }
                                            tags += termItem.id
                                        }
                                    }
                                }
                            }
                        }
                    }

                    if (tags.isNotEmpty()) {
                        query["tags"] = tags
                    }
                }


                "authors" -> {
                    // Related by author sends the current post's author id as is.
                    query["author"] = post.author
                }


                "featured" -> {
                    // Featured mode sends sticky=true instead of any id.
                    query["sticky"] = true
                }
            }
        }

        viewModel.queryMap = query

        // The related-post list area is created before collection starts, so the first emission
        // has a list to update.
        binding.amsPageView.createPostList(false)
        viewModel.blogId = post.id

        // This collector lives as long as the view. Each emission replaces the contents of the
        // related list.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.listData.collect {
                binding.amsPageView.updateListView(it)
            }
        }
    }

    override fun onGalleyItemClick(imageList: List<String>, position: Int, imageView: ImageView) {

    }

    /**
     * Links tapped inside the rendered content open in a CustomWebFragment pushed on top of this
     * screen, which stays underneath.
     */
    override fun onWebviewRedirection(url: String) {
        val webFragment = CustomWebFragment()
        val bundle = Bundle()
        bundle.putString("url", url)
        webFragment.arguments = bundle
        addFragment(webFragment)
    }
}
