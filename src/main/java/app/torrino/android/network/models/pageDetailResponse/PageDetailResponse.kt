package app.torrino.android.network.models.pageDetailResponse

/**
 * Top-level JSON array of the requested page; a found page is its first item.
 */
class PageDetailResponse : ArrayList<PageDetailResponseItem>()
