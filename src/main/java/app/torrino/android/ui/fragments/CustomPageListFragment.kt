/*
 * Loads a flat list of pages or blog categories from a URL built out of the fragment arguments,
 * shows it in the page list view, and opens a follow-up fragment when an item is tapped.
 * onViewCreated copies the arguments into fields, loads defaultData, optionally wires banner ads,
 * sets the title bar, then starts one of two loaders. Each loader asks the view model for data and
 * observes its LiveData, mapping results into AMSPageListValue items stored in pagesMainList.
 * onItemClick reads those fields and that list to pick the next fragment and its arguments, so it
 * relies on onViewCreated having run first.
 */
package app.torrino.android.ui.fragments

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import app.torrino.android.ads.AdClassView
import app.torrino.android.base.BaseFragment
import app.torrino.android.databinding.FragmentCustomPageListBinding
import app.torrino.android.network.ApiData
import app.torrino.android.network.ApiInterface
import app.torrino.android.network.Resource
import app.torrino.android.network.models.defaultData.DefaultData
import app.torrino.android.network.models.defaultData.PageListAd
import app.torrino.android.repository.CustomPageRepository
import app.torrino.android.ui.activities.HomeActivity
import app.torrino.android.ui.viewmodel.CustomPageViewModel
import app.torrino.android.utililty.ViewUtils

import com.obvomex.baselibrary.custompages.AMSCustomPageListener
import com.obvomex.baselibrary.custompages.AMSPageListValue
import com.obvomex.baselibrary.titlebar.AMSTitleBar

/**
 * Acts as the AMSCustomPageListener for its own list view, so taps and title bar buttons come back
 * into this class.
 */
class CustomPageListFragment: BaseFragment<CustomPageViewModel, FragmentCustomPageListBinding, CustomPageRepository>(),
    AMSCustomPageListener {

    /**
     * Assigned in onViewCreated; both loaders and onItemClick read API URLs from it, so none of
     * them may run before that assignment.
     */
    private lateinit var defaultData: DefaultData
    /**
     * Holds the items last shown; replaced on each successful load and searched by onItemClick to
     * find the tapped entry.
     */
    private var pagesMainList = ArrayList<AMSPageListValue>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is enabled from the start and tied to this fragment's lifecycle. Inside
        // HomeActivity the fragment removes itself as a sub-fragment; in any other activity the
        // back stack is popped. Exceptions, such as requireActivity failing once the fragment is
        // detached, are only printed.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                try {
                    if (requireActivity() is HomeActivity) {
                        (requireActivity() as HomeActivity).removeSubFragment(this@CustomPageListFragment)
                    } else {
                        requireActivity().supportFragmentManager.popBackStack()
                    }
                } catch (exp: Exception) {
                    exp.printStackTrace()
                }
            }
        })
    }

    /**
     * Filled from arguments in onViewCreated, with missing keys becoming empty strings;
     * onItemClick reuses restBase, postType, itemType and slug to build the next fragment's
     * arguments.
     */
    private var restBase = ""
    private var postType = ""
    private var itemType = ""
    private var selectedId = ""
    private var slug = ""

    private var taxTitle = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        restBase = arguments?.getString("rest_base") ?: ""
        selectedId = arguments?.getString("id") ?: ""
        postType = arguments?.getString("post_type") ?: ""
        slug = arguments?.getString("slug") ?: ""
        itemType = arguments?.getString("item_type") ?: ""
        taxTitle = arguments?.getString("customTitle") ?: ""

        // Chooses the loader: true calls getCustomData, while false or no arguments calls
        // getAllCategories.
        var IS_CUSTOM_API = arguments?.getBoolean("custom_api") ?: false

        defaultData = ApiData.getInstance().getDefaultData(requireContext())

        // Ads are set up only when the page list toggle passes ViewUtils.isEnabled; a null
        // anywhere in the chain makes the comparison false and skips ads.
        if (defaultData.theme?.app_monetization?.android?.page_lists_toggle?.let { ViewUtils.isEnabled(it) } == true) {
            var bannerData : PageListAd? = null
            // Only the first configured page list ad is used; an empty or missing list leaves
            // bannerData null, and no ad is created.
            if (defaultData.theme?.app_monetization?.android?.page_lists_ads?.isNotEmpty() == true) {
                bannerData = defaultData.theme?.app_monetization?.android?.page_lists_ads?.get(0)
            }

            if (bannerData != null) {
                var topAd =
                    binding.amsPageListView.topAdView
                var bottomAd =
                    binding.amsPageListView.bottomAdView
                // Null ad fields are passed as empty strings; AdClassView receives both the top
                // and bottom ad views.
                AdClassView().AdInitalize(
                    requireContext(),
                    bannerData?.ad_unit_id ?: "",
                    bannerData?.ad_position ?: "",
                    topAd,
                    bottomAd
                )
            }
        }

        // Routes item taps and title bar button clicks from the list view to this fragment's
        // listener methods.
        binding.amsPageListView.setPageListener(this)

        try {
            // "Pages" is the fallback heading; a postTitle argument, when present, replaces it
            // further down.
            binding.amsPageListView.setTitleHeading("Pages")

            // Only bottom-navigation entries change the left button, choosing MENU or NONE from
            // HomeActivity.isMenuEnabled. Any exception here is caught by the outer catch, which
            // also skips the postTitle step.
            if (arguments?.getBoolean("fromBottom")!!) {

                if ((requireActivity() as HomeActivity).isMenuEnabled) {
                    binding.amsPageListView.setLeftButton(AMSTitleBar.LeftButtonType.MENU)
                } else {
                    binding.amsPageListView.setLeftButton(AMSTitleBar.LeftButtonType.NONE)

                }
            }

            // The inner try prints a title failure on its own without reaching the outer catch.
            try {
                if (arguments?.containsKey("postTitle") == true) {
                    (arguments?.getString("postTitle"))?.let {
                        binding.amsPageListView.setTitleHeading(it)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The progress bar stays visible until the observer receives its first resource, success
        // or failure.
        ViewUtils.show(binding.progressBar)
        if (IS_CUSTOM_API) {
            getCustomData(restBase, selectedId)
        } else {
            getAllCategories(restBase)
        }
    }

    private fun getCustomData(restBase: String, selectedId: String) {
        // Empty parts are dropped. With apiUrl "X", restBase "tags" and selectedId "12", the
        // request goes to "X/tags/12"; with both empty, it goes to "X".
        val postBase = if (restBase.isNotEmpty()) "/$restBase" else ""

        val postId = if (selectedId.isNotEmpty()) "/$selectedId" else ""
        viewModel.getPageList("${defaultData.api_version_info?.api_ams_wc_get_custom_posts?.apiUrl!!}$postBase$postId")
        // Observing with viewLifecycleOwner stops updates once the fragment's view is destroyed.
        viewModel.pagesData.observe(viewLifecycleOwner, Observer {
            it?.let { resource ->
                ViewUtils.gone(binding.progressBar)

                when (resource) {
                    is Resource.Success -> {
                        val pagesList = resource.value

                        var tempPageList = ArrayList<AMSPageListValue>()
                        // map is used only for its side effect of filling tempPageList; each
                        // item's id and parent become strings.
                        pagesList.map {
                            val value = AMSPageListValue()
                            value.itemTitle = it.name
                            value.itemId = it.id.toString()
                            value.parentId = it.parent.toString()
                            value.link = it.link

                            tempPageList.add(value)
                        }

                        // The old list is emptied first, and then the field points at the new
                        // list, which is also handed to the view.
                        pagesMainList.clear()
                        pagesMainList = tempPageList
                        binding.amsPageListView.createPageList(tempPageList)
                    }
                    is Resource.Failure -> {
                        // Only network errors show the timeout view; any other failure leaves the
                        // list unchanged with the spinner hidden.
                        if (resource.isNetworkError) {
                            binding.amsPageListView.showTimeOut()
                        }
                    }
                }
            }
        })
    }

    private fun getAllCategories(restBase: String) {
        val postBase = if (restBase.isNotEmpty()) "/$restBase" else ""

        // Same URL scheme as getCustomData but without an id: apiUrl "X" and restBase "categories"
        // give "X/categories".
        viewModel.getBlogCategories("${defaultData.api_version_info?.api_ams_wc_get_all_blog_categories?.apiUrl!!}$postBase")
        viewModel.blogCategoriesData.observe(viewLifecycleOwner, Observer {
            it?.let { resource ->
                ViewUtils.gone(binding.progressBar)

                when (resource) {
                    is Resource.Success -> {
                        val blogCategoryList = resource.value

                        var tempPageList = ArrayList<AMSPageListValue>()
                        blogCategoryList.map {
                            val value = AMSPageListValue()
                            value.itemTitle = it.name
                            // term_id takes priority over id: term_id 7 with id 3 yields "7"; a
                            // null term_id yields id, for example "3".
                            value.itemId =
                                if (it.term_id == null) it.id.toString() else it.term_id.toString()
                            value.parentId = it.parent.toString()
                            value.link = it.link

                            tempPageList.add(value)
                        }

                        pagesMainList.clear()
                        pagesMainList = tempPageList
                        binding.amsPageListView.createPageList(tempPageList)
                    }
                    is Resource.Failure -> {
                        if (resource.isNetworkError) {
                            binding.amsPageListView.showTimeOut()
                        }
                    }
                }
            }
        })
    }

    /**
     * Finds the tapped entry in pagesMainList by comparing ids as integers, so "05" matches "5";
     * if nothing matches, no fragment is opened.
     */
    override fun onItemClick(positionItem: AMSPageListValue) {
        val pageId = positionItem.itemId
        val clickedArray = pagesMainList.filter {
            it.itemId?.let { id -> id.toInt() == positionItem.itemId!!.toInt() } == true
        }

        if (clickedArray.isNotEmpty()) {
            val arguments = Bundle()
            // There are four routes: taxonomy items go to a custom-post blog list, "tags" and
            // "menus" go to DetailsFragment as a custom API call, slug "category" goes to a
            // category blog list, and everything else goes to DetailsFragment as a post.
            val detailsFragment: Fragment = if (itemType.isNotEmpty() && itemType == "taxonomy") {
                val customList = CustomBlogListFragment()
                arguments.putString("slug", slug)
                arguments.putString("postTitle", positionItem.itemTitle)
                // Example: apiUrl "X", postType "book", restBase "genre", pageId "4" and title
                // "Sci Fi" build "X/book?genre=4&taxonomy_title=Sci%20Fi", since Uri.encode
                // escapes the space.
                arguments.putString(
                    "url",
                    "${defaultData.api_version_info?.api_ams_wc_get_custom_posts?.apiUrl!!}/$postType?" +
                            "${restBase}=$pageId&taxonomy_title=${Uri.encode(positionItem.itemTitle)}"
                )
                customList
            } else {

                val fragment = when (restBase) {
                    "tags", "menus" -> {
                        // These keys match the ones onViewCreated reads, with the tapped item's id
                        // and title as the new id and customTitle.
                        arguments.putBoolean("custom_api", true)
                        arguments.putString("post_type", postType)
                        arguments.putString("rest_base", restBase)
                        arguments.putString("id", clickedArray[0].itemId)
                        arguments.putString("customTitle", clickedArray[0].itemTitle)
                        DetailsFragment()
                    }
                    else -> {
                        if (slug == "category") {
                            arguments.putString("slug", slug)
                            arguments.putString("postTitle", positionItem.itemTitle)
                            // Example: blogs apiUrl "B", pageId "9" and title "Tech News" build
                            // "B?categories=9&category_title=Tech%20News".
                            arguments.putString(
                                "url",
                                "${defaultData.api_version_info?.api_ams_wc_get_blogs?.apiUrl!!}?" +
                                        "categories=$pageId&category_title=${Uri.encode(positionItem.itemTitle)}"
                            )

                            CustomBlogListFragment()
                        } else {
                            // The post route passes the page id as postId, flagged with fromPost,
                            // together with the matched item's title.
                            arguments.putBoolean("fromPost", true)
                            arguments.putString("postId", pageId)
                            arguments.putString("postTitle", clickedArray[0].itemTitle)
                            DetailsFragment()
                        }
                    }
                }
                fragment
            }

            // Arguments must be attached before addFragment so the new fragment can read them when
            // it is created.
            detailsFragment.arguments = arguments
            (requireActivity() as HomeActivity).addFragment(detailsFragment)
        }
    }

    /**
     * Left button handling is delegated to HomeActivity along with this fragment; the cast assumes
     * the host is HomeActivity.
     */
    override fun onLeftButtonClick(leftButton: AMSTitleBar.LeftButtonType) {
        (requireActivity() as HomeActivity).leftButtonHandle(leftButton, this)
    }

    /**
     * Base class hooks: the view binding, a repository built on the ApiInterface from
     * remoteDataSource, and the view model class.
     */
    override fun getFragmentBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentCustomPageListBinding.inflate(inflater, container, false)
    override fun getFragmentRepository(): CustomPageRepository = CustomPageRepository(remoteDataSource.buildApi(ApiInterface::class.java))
    override fun getViewModel(): Class<CustomPageViewModel> = CustomPageViewModel::class.java

    /**
     * Required by AMSCustomPageListener; gallery taps and web view redirects do nothing in this
     * list.
     */
    override fun onGalleyItemClick(imageList: List<String>, position: Int, imageView: ImageView) {
    }

    override fun onWebviewRedirection(url: String) {
    }
}
