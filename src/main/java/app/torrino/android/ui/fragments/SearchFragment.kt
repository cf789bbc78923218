/*
 * Shows the saved search history for one of three content kinds (post, page or custom) and opens
 * the matching result screen for a chosen term. onViewCreated reads the launch flags and
 * configures the title bar, then onUpdateUI loads the stored history for the active kind and binds
 * it to the list. A finished search, or a tap on a history row, sets searchValue and calls the
 * kind's get…DataSort method. That method builds the result fragment's arguments and adds it.
 * onSearchFinished appends to the list field that onUpdateUI loaded, so the history shown and the
 * history stored stay in step.
 */
package app.torrino.android.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.LinearLayoutManager
import app.torrino.android.base.BaseFragment
import app.torrino.android.databinding.FragmentSearchBinding
import app.torrino.android.network.ApiData
import app.torrino.android.network.ApiInterface
import app.torrino.android.repository.PostListRepository
import app.torrino.android.ui.activities.HomeActivity
import app.torrino.android.ui.adapters.PostSearchListAdapter
import app.torrino.android.ui.viewmodel.PostsListViewModel
import app.torrino.android.utililty.ViewUtils
import com.obvomex.baselibrary.titlebar.AMSTitleBar
import com.obvomex.baselibrary.titlebar.AMSTitleBarListener
import com.obvomex.baselibrary.utils.CommonUtils

class SearchFragment : BaseFragment<PostsListViewModel, FragmentSearchBinding, PostListRepository>(),
    AMSTitleBarListener {

    /**
     * Only switches the title bar into search mode; it does not choose which history or result
     * screen is used.
     */
    private var fromSearch = false
    private var searchValue = ""
    private var fromBottom = false
    private var fromPostScreen = false
    private var fromPageScreen = false
    private var fromCustomScreen = false
    /**
     * Forwarded only to the custom result screen in getCustomDataSort.
     */
    private var restBase: String? = ""
    /**
     * The three history lists stay null until onUpdateUI fills them, and only the list for the
     * active kind is ever filled.
     */
    private var postsSearchList: ArrayList<String>? = null
    private var pageSearchList: ArrayList<String>? = null
    private var customSearchList: ArrayList<String>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as lifecycle owner, so back presses reach it only while
        // the fragment is started. Inside HomeActivity the activity removes the fragment;
        // otherwise the fragment manager's back stack is popped. Exceptions, such as
        // requireActivity failing after detach, are printed, not rethrown.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                try {
                    if (requireActivity() is HomeActivity) {
                        (requireActivity() as HomeActivity).removeSubFragment(
                            this@SearchFragment
                        )
                    } else {
                        requireActivity().supportFragmentManager.popBackStack()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bundle = arguments
        if (bundle != null) {
            try {
                // The key is checked first, so a missing key leaves the default false rather than
                // reading a stale value.
                if (bundle.containsKey("fromSearch")) {
                    fromSearch = bundle.getBoolean("fromSearch")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        if (fromSearch) {
            binding.titleBarPosts.setRightButton(AMSTitleBar.RightButtonType.NONE)
            binding.titleBarPosts.centerType = AMSTitleBar.CenterType.SEARCH
        }
        // Also decides whether the get…DataSort methods remove this fragment before opening
        // results: when false they do.
        fromBottom = bundle?.getBoolean("fromBottom") ?: false
        if (fromBottom) {
            binding.titleBarPosts.setLeftButton(AMSTitleBar.LeftButtonType.MENU)
        }
        binding.titleBarPosts.setTitleBarListener(this)
        // If several flags are set, post wins over page and page over custom. With none set, the
        // custom branches run everywhere.
        fromPostScreen = bundle?.getBoolean("search_post", false) ?: false
        fromPageScreen = bundle?.getBoolean("search_page", false) ?: false
        fromCustomScreen = bundle?.getBoolean("search_custom", false) ?: false
        restBase = bundle?.getString("rest_base", "") ?: ""

        // Runs after the flags are read, because onUpdateUI picks its history list from them.
        onUpdateUI()

    }

    override fun onLeftButtonClick(leftButton: AMSTitleBar.LeftButtonType) {
        leftButtonHandle(leftButton, this)
    }

    override fun onSearchFinished(textValue: String) {
        super.onSearchFinished(textValue)
        // The length test uses the untrimmed text. For example "ab" is rejected, while " a  "
        // (length 4, not blank) passes and stores "a".
        if (textValue.isNotEmpty() && textValue.trim()
                .isNotEmpty() && textValue.length > 2
        ) {
            searchValue = textValue.trim()

            if (fromPostScreen) {
                // A term already in the list is neither added nor stored again, but the search
                // still runs below. The whole list is handed to ApiData on each store.
                if (postsSearchList != null) {
                    if (!postsSearchList!!.contains(searchValue)) {
                        postsSearchList!!.add(searchValue)
                        ApiData.getInstance().storePostSearchData(
                            requireContext(),
                            postsSearchList!!
                        )
                    }
                } else {
                    // Reached when no history was loaded. A new list holding only this term is
                    // created and stored.
                    postsSearchList = ArrayList()
                    postsSearchList!!.add(searchValue)
                    ApiData.getInstance().storePostSearchData(requireContext(), postsSearchList!!)
                }
                getPostDataSort()
            } else if (fromPageScreen) {
                if (pageSearchList != null) {
                    if (!pageSearchList!!.contains(searchValue)) {
                        pageSearchList!!.add(searchValue)
                        ApiData.getInstance().storePageSearchData(
                            requireContext(),
                            pageSearchList!!
                        )
                    }
                } else {
                    pageSearchList = ArrayList()
                    pageSearchList!!.add(searchValue)
                    ApiData.getInstance().storePageSearchData(requireContext(), pageSearchList!!)
                }
                getPageDataSort()
            } else {
                if (customSearchList != null) {
                    if (!customSearchList!!.contains(searchValue)) {
                        customSearchList!!.add(searchValue)
                        ApiData.getInstance().storeCustomSearchData(
                            requireContext(),
                            customSearchList!!
                        )
                    }
                } else {
                    customSearchList = ArrayList()
                    customSearchList!!.add(searchValue)
                    ApiData.getInstance().storeCustomSearchData(
                        requireContext(),
                        customSearchList!!
                    )
                }
                getCustomDataSort()
            }
        }
    }

    override fun onSearchClearClicked() {
        super.onSearchClearClicked()
        onUpdateUI()
    }

    override fun onSearchBarClicked() {
        super.onSearchBarClicked()
        onUpdateUI()
    }

    /**
     * Called on view creation, on search clear and on search bar click, so the list is rebuilt
     * from stored history each time and shows terms saved by earlier searches. If nothing is
     * stored, an empty list is used. A tap on a row reruns that term without touching the history.
     * listType tells the adapter which kind it shows.
     */
    private fun onUpdateUI() {
        ViewUtils.show(binding.rvSearch)
        var listType = "custom"
        if (fromPostScreen) {
            listType = "post"
        } else if (fromPageScreen) {
            listType = "page"
        }

        if (fromPostScreen) {
            postsSearchList = ApiData.getInstance().getPostSearchData(
                requireContext()
            )
            if (postsSearchList == null) postsSearchList = ArrayList()
            val searchListAdapter = PostSearchListAdapter(
                postsSearchList!!, requireContext(), listType
            ) { value: String ->
                CommonUtils.showLogs("Inside on search click")
                searchValue = value
                getPostDataSort()
            }
            binding.rvSearch.layoutManager = LinearLayoutManager(
                requireContext(), LinearLayoutManager.VERTICAL, false
            )
            binding.rvSearch.adapter = searchListAdapter
        } else if (fromPageScreen) {
            pageSearchList = ApiData.getInstance().getPageSearchData(
                requireContext()
            )
            if (pageSearchList == null) pageSearchList = ArrayList()

            val searchListAdapter = PostSearchListAdapter(
                pageSearchList!!, requireContext(), listType
            ) { value: String ->
                CommonUtils.showLogs("Inside on search click")
                searchValue = value
                getPageDataSort()
            }
            binding.rvSearch.layoutManager = LinearLayoutManager(
                requireContext(), LinearLayoutManager.VERTICAL, false
            )
            binding.rvSearch.adapter = searchListAdapter
        } else {
            customSearchList = ApiData.getInstance().getCustomSearchData(
                requireContext()
            )
            if (customSearchList == null) customSearchList = ArrayList()
            val searchListAdapter = PostSearchListAdapter(
                customSearchList!!, requireContext(), listType
            ) { value: String ->
                CommonUtils.showLogs("Inside on search click")
                searchValue = value
                getCustomDataSort()
            }
            binding.rvSearch.layoutManager = LinearLayoutManager(
                requireContext(), LinearLayoutManager.VERTICAL, false
            )
            binding.rvSearch.adapter = searchListAdapter
        }
    }

    /**
     * Needs the host to be HomeActivity when fromBottom is false, because of the unchecked cast.
     * The term is sent as both the search value and the result screen's title.
     */
    private fun getPostDataSort() {
        if (searchValue != null) {
            if (!fromBottom) {
                (requireActivity() as HomeActivity).removeSubFragment(
                    this@SearchFragment
                )
            }
            val postBlogListFragment = PostBlogListFragment()
            val bundle = Bundle()
            bundle.putString("searchValue", searchValue)
            bundle.putBoolean("fromSearch", true)
            bundle.putString("postTitle", searchValue)
            postBlogListFragment.arguments = bundle
            addFragment(postBlogListFragment)
        }
    }

    /**
     * Same sequence as getPostDataSort, but it opens the page result screen.
     */
    private fun getPageDataSort() {
        if (searchValue != null) {
            if (!fromBottom) {
                (requireActivity() as HomeActivity).removeSubFragment(
                    this@SearchFragment
                )
            }
            val pagesListFragment = PageListFragment()
            val bundle = Bundle()
            bundle.putString("searchValue", searchValue)
            bundle.putBoolean("fromSearch", true)
            bundle.putString("postTitle", searchValue)
            pagesListFragment.arguments = bundle
            addFragment(pagesListFragment)
        }
    }

    /**
     * Same sequence as the other two, plus rest_base, so the custom result screen knows which
     * endpoint to query.
     */
    private fun getCustomDataSort() {
        if (searchValue != null) {
            if (!fromBottom) {
                (requireActivity() as HomeActivity).removeSubFragment(
                    this@SearchFragment
                )
            }
            val customPostsFragment = CustomSearchFragment()
            val bundle = Bundle()
            bundle.putString("searchValue", searchValue)
            bundle.putBoolean("fromSearch", true)
            bundle.putString("postTitle", searchValue)
            bundle.putString("rest_base", restBase)
            customPostsFragment.arguments = bundle
            addFragment(customPostsFragment)
        }
    }

    /**
     * Hooks used by BaseFragment to inflate the view binding and to create the repository and view
     * model.
     */
    override fun getFragmentBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentSearchBinding = FragmentSearchBinding.inflate(inflater, container, false)

    override fun getFragmentRepository(): PostListRepository =
        PostListRepository(remoteDataSource.buildApi(ApiInterface::class.java))

    override fun getViewModel(): Class<PostsListViewModel> = PostsListViewModel::class.java
}
