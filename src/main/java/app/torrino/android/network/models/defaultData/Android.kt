/*
 * Holds ad settings for each screen as an immutable data class, pairing each screen's Int toggle
 * with its list of ad entries, and adds no behaviour beyond the generated equals, copy and
 * toString.
 */
package app.torrino.android.network.models.defaultData

/**
 * Every field is nullable, so callers must handle null even where a default exists; toggles
 * default to 0 and ad lists to empty, except web_view_ads, which defaults to null.
 */
data class Android(
    val dashboard_page_toggle: Int? = 0,
    val dashboard_page_ads: List<DashboardPageAd>? = emptyList(),
    val web_view_toggle: Int? = 0,
    val web_view_ads: List<WebViewAds>? = null,
    val page_lists_toggle: Int? = 0,
    val page_lists_ads: List<PageListAd>? = emptyList(),
    val blog_lists_page_toggle: Int? = 0,
    val blog_lists_page_ads: List<BlogListPageAd>? = emptyList(),
    val blog_categories_page_toggle: Int? = 0,
    val blog_categories_page_ads: List<BLogCategoryPageAd>? = emptyList(),
    val page_or_blog_detail_page_toggle: Int? = 0,
    val page_or_blog_detail_page_ads: List<PageOrBlogDetailsPageAd>? = emptyList(),
    val product_categories_page_toggle: Int? = 0,
    val product_categories_page_ads: List<ProductCategoryPageAd>? = emptyList(),
    val product_list_page_toggle: Int? = 0,
    val product_lists_page_ads: List<ProductListPageAd>? = emptyList(),

    val product_detail_page_toggle: Int? = 0,
    val product_detail_page_ads: List<ProductDetailPageAd>? = emptyList(),
    val cart_page_toggle: Int? = 0,
    val cart_page_ads: List<CartPageAd>? = emptyList()
) {



}
