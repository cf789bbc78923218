/*
 * Shows a list of blog categories or custom taxonomy terms and opens a post list for the one
 * tapped. onViewCreated reads the fragment arguments into fields, may set up top and bottom ads,
 * and sets up the title bar. It then picks one of two loaders based on the custom_api flag. Each
 * loader asks the view model for data at a URL built from the cached default data and observes the
 * matching LiveData. It turns each result into AMSPageListValue rows that are both shown and kept
 * in pagesMainList, which onItemClick later searches before it opens a fragment.
 */
package app.torrino.android.ui.fragments

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.activity.OnBackPressedCallback

import app.torrino.android.ads.AdClassView
import app.torrino.android.base.BaseFragment
import app.torrino.android.databinding.FragmentCategoryBinding
import app.torrino.android.network.ApiData
import app.torrino.android.network.ApiInterface
import app.torrino.android.network.Resource
import app.torrino.android.network.models.defaultData.DefaultData
import app.torrino.android.network.models.defaultData.PageListAd
import app.torrino.android.repository.CategoryRepository
import app.torrino.android.ui.activities.HomeActivity
import app.torrino.android.ui.viewmodel.CategoryViewModel
import app.torrino.android.utililty.ViewUtils

import com.obvomex.baselibrary.custompages.AMSCustomPageListener
import com.obvomex.baselibrary.custompages.AMSPageListValue
import com.obvomex.baselibrary.titlebar.AMSTitleBar

class CategoryFragment :
    BaseFragment<CategoryViewModel, FragmentCategoryBinding, CategoryRepository>(),
    AMSCustomPageListener {
    /**
     * Holds the rows last shown. onItemClick filters this list, so taps made before a loader
     * succeeds open nothing.
     */
    private var pagesMainList = ArrayList<AMSPageListValue>()
    /**
     * These string fields are filled from the arguments in onViewCreated, and a missing key
     * becomes an empty string. postType, slug and itemTitle are read only when the custom post URL
     * is built.
     */
    private var restBase = ""
    private var postType = ""
    private var slug = ""
    private var itemTitle = ""
    /**
     * The same flag chooses both the loader and the fragment a tap opens, so the rows and the
     * destination always belong to the same path.
     */
    private var hitCustomApi = false
    /**
     * Assigned in onViewCreated before any loader runs or any click can arrive. Reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var defaultData: DefaultData

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is bound to this fragment's lifecycle, so it handles back presses only
        // while the fragment is started. The property is built during construction, so it already
        // exists when this line runs.
        activity?.onBackPressedDispatcher?.addCallback(this, onBackPressedCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bundle = arguments
        restBase = bundle?.getString("rest_base") ?: ""
        // Left nullable here because only the custom path uses it, through orEmpty.
        val id = bundle?.getString("id")
        postType = bundle?.getString("post_type") ?: ""
        slug = bundle?.getString("slug") ?: ""
        itemTitle = bundle?.getString("title").orEmpty()
        hitCustomApi = bundle?.getBoolean("custom_api") ?: false
        defaultData = ApiData.getInstance().getDefaultData(requireContext())
        // Ads load only when the page-list toggle is present and enabled; only the first entry of
        // page_lists_ads is used, if there is one.
        if (defaultData.theme?.app_monetization?.android?.page_lists_toggle != null &&
            ViewUtils.isEnabled(defaultData.theme?.app_monetization?.android?.page_lists_toggle!!)
        ) {
            val ads: PageListAd? =
                defaultData.theme?.app_monetization?.android?.page_lists_ads?.firstOrNull()
            if (ads != null) {
                // Both ad containers come from the page list view and are passed together, with
                // the ad position read from the first ad entry.
                val top_adView: RelativeLayout = binding.amsPageListView.getTopAdView()
                val bottom_adView: RelativeLayout = binding.amsPageListView.getBottomAdView()
                val adClassView = AdClassView()
                adClassView.AdInitalize(
                    requireContext(),
                    ads?.ad_unit_id.orEmpty(),
                    ads?.ad_position.orEmpty(),
                    top_adView,
                    bottom_adView
                )
            }
        }
        // The listener is set before any data arrives, so row taps and left button taps are routed
        // to this fragment.
        binding.amsPageListView.setPageListener(this)
        try {
            // This is the default heading, and a postTitle argument replaces it below.
            binding.amsPageListView.setTitleHeading("Pages")

            // The left button is set only when the fragment is opened from the bottom bar, and it
            // follows the menu flag on HomeActivity. A host that is not HomeActivity throws here,
            // and the outer catch handles it.
            if (bundle?.getBoolean("fromBottom") == true) {
                var home = (requireActivity() as HomeActivity)
                if (home.isMenuEnabled)
                    binding.amsPageListView.setLeftButton(AMSTitleBar.LeftButtonType.MENU)
                else
                    binding.amsPageListView.setLeftButton(AMSTitleBar.LeftButtonType.NONE)
            }

            try {
                bundle?.let {
                    if (bundle.containsKey("postTitle")) {
                        val postTitle = bundle.getString("postTitle")
                        postTitle?.let { binding.amsPageListView.setTitleHeading(it) }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (hitCustomApi) {
            getCustomData(restBase, id.orEmpty())
        } else {
            getAllCategories(restBase)
        }
    }

    /**
     * The URL is the custom posts apiUrl plus optional path parts, and an empty part adds no
     * slash. For example, restBase "genre" and id "12" give apiUrl + "/genre/12". If the apiUrl is
     * null, the !! throws a NullPointerException.
     */
    private fun getCustomData(restBase: String, selectedId: String?) {
        var apiData = ""
        var idData = ""
        if (restBase.isNotEmpty()) {
            apiData = "/" + restBase
        }
        if ((selectedId?.isNotEmpty()) == true) {
            idData = "/" + selectedId
        }
        viewModel.getCustomCategories("${defaultData.api_version_info?.api_ams_wc_get_custom_posts?.apiUrl!!}$apiData$idData")
        // On success the timeout image is hidden and each item becomes a row with its name, id,
        // parent and link. A failure hides nothing and shows the timeout image only for network
        // errors.
        viewModel.pagesData.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    ViewUtils.gone(binding.ivTimeout)
                    val value = it.value
                    val simpleAdapterList = ArrayList<AMSPageListValue>()
                    var amsPageListValue: AMSPageListValue
                    for (item in value) {
                        amsPageListValue = AMSPageListValue()
                        amsPageListValue.itemTitle = item.name
                        amsPageListValue.itemId = item.id.toString() + ""
                        amsPageListValue.parentId = item.parent.toString() + ""
                        amsPageListValue.link = item.link
                        simpleAdapterList.add(amsPageListValue)
                    }
                    pagesMainList.clear()
                    // The field now refers to the new list, which is the same list passed to
                    // createPageList, so clicks search exactly the rows on screen.
                    pagesMainList = simpleAdapterList
                    binding.amsPageListView.createPageList(simpleAdapterList)
                }

                is Resource.Failure -> {
                    if (it.isNetworkError) {
                        ViewUtils.show(binding.ivTimeout)
                    }
                }
            }
        }
    }

    /**
     * The URL has the same shape as the custom one but uses the blog categories apiUrl. For
     * example, restBase "news" gives apiUrl + "/news". Rows use term_id as their id and carry no
     * link.
     */
    private fun getAllCategories(restBase: String) {
        var apiData = ""
        if (restBase.isNotEmpty()) {
            apiData = "/" + restBase
        }
        viewModel.getBlogCategories("${defaultData.api_version_info?.api_ams_wc_get_all_blog_categories?.apiUrl!!}$apiData")
        viewModel.blogCategoriesData.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    ViewUtils.gone(binding.ivTimeout)
                    val value = it.value
                    val simpleAdapterList = ArrayList<AMSPageListValue>()
                    for (item in value) {
                        val amsPageListValue = AMSPageListValue()
                        amsPageListValue.itemTitle = item.name
                        amsPageListValue.itemId = item.term_id.toString() + ""
                        amsPageListValue.parentId = item.parent.toString() + ""
                        simpleAdapterList.add(amsPageListValue)
                    }
                    pagesMainList.clear()
                    pagesMainList = simpleAdapterList
                    binding.amsPageListView.createPageList(simpleAdapterList)
                }

                is Resource.Failure -> {
                    if (it.isNetworkError) {
                        ViewUtils.show(binding.ivTimeout)
                    }
                }
            }
        }
    }

    /**
     * Ids are compared as integers, so "07" matches "7". An id that is not numeric throws
     * NumberFormatException, and a null itemId on the clicked row throws a NullPointerException.
     */
    override fun onItemClick(positionItem: AMSPageListValue) {
        val id = positionItem.itemId

        // Entries whose numeric id matches the clicked item
        val clickedArray =
            pagesMainList.filter {
                it.itemId != null && it.itemId!!.toInt() == positionItem.itemId!!.toInt()
            }

        if (clickedArray.isNotEmpty()) {
            if (hitCustomApi) {
                var blogListFragment = CustomBlogListFragment()
                var args = Bundle()
                // Only the title is encoded. For example, postType "book", slug "genre", id "12"
                // and title "Sci Fi" give apiUrl/book?genre=12&taxonomy_title=Sci%20Fi.
                args.putString(
                    "url",
                    "${defaultData.api_version_info?.api_ams_wc_get_custom_posts?.apiUrl}/${postType}?${slug}=${id}&taxonomy_title=${Uri.encode(itemTitle)}"
                )
                blogListFragment.arguments = args
                addFragment(blogListFragment)
            } else {
                var blogListFragment = PostBlogListFragment()
                var args = Bundle()
                // The category path passes the clicked row's id and title, not the title from the
                // arguments.
                args.putString("categories", id)
                args.putString("category_title", positionItem.itemTitle)
                blogListFragment.arguments = args
                addFragment(blogListFragment)
            }
        }
    }

    /**
     * AMSCustomPageListener requires this method, and it does nothing here.
     */
    override fun onGalleyItemClick(
        imageList: MutableList<String>,
        position: Int, imageView: ImageView
    ) {
    }

    /**
     * HomeActivity decides what the left button does and gets this fragment so it can act on it.
     * The cast throws if the host is any other activity.
     */
    override fun onLeftButtonClick(leftButton: AMSTitleBar.LeftButtonType) {
        (requireActivity() as HomeActivity).leftButtonHandle(
            leftButton,
            this@CategoryFragment
        )
    }

    /**
     * Redirects are ignored on this screen.
     */
    override fun onWebviewRedirection(url: String) {
    }

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Let the home activity remove this sub fragment, otherwise pop the back stack
            try {
                if (requireActivity() is HomeActivity) {
                    (requireActivity() as HomeActivity).removeSubFragment(this@CategoryFragment)
                } else {
                    // Hosts other than HomeActivity simply pop the fragment back stack.
                    requireActivity().supportFragmentManager.popBackStack()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun getFragmentBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentCategoryBinding = FragmentCategoryBinding.inflate(inflater, container, false)

    /**
     * The repository wraps an ApiInterface built by the remoteDataSource of the base class.
     */
    override fun getFragmentRepository(): CategoryRepository = CategoryRepository(
        remoteDataSource.buildApi(
            ApiInterface::class.java
        )
    )

    /**
     * The base class receives this class object for its view model.
     */
    override fun getViewModel(): Class<CategoryViewModel> = CategoryViewModel::class.java

}
