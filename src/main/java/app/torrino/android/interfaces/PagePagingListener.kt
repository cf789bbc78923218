package app.torrino.android.interfaces

import app.torrino.android.network.models.pagesData.PagesData

/**
 * Told by the pages' paging source of each batch it loads, and of a timeout on the first page.
 */
interface PagePagingListener {
    /**
     * Gets each batch separately, not the accumulated list.
     */
    fun updatePageList(pageData: PagesData)
    fun onSocketTimeout()
}
