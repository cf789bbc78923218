package app.torrino.android.network.models.pageDetailResponse

import app.torrino.android.network.models.pagesData.Content
import app.torrino.android.network.models.pagesData.Title

/**
 * One page with its permalink, title and body.
 */
data class PageDetailResponseItem(
    val link: String,
    val title: Title,
    val content: Content
)
