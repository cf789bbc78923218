/*
 * Groups an item's related links by relation, each relation a list so it can carry several links.
 */
package app.torrino.android.network.models.pagesData

import com.google.gson.annotations.SerializedName

/**
 * Gson maps JSON keys to same-named fields, except where SerializedName supplies hyphenated or
 * colon keys that aren't valid Kotlin names.
 */
data class Links(
    val about: List<About>,
    val author: List<Author>,
    val collection: List<Collection>,
    val curies: List<Cury>,
    @SerializedName("predecessor-version")
    val predecessorVersion: List<PredecessorVersion>,
    val replies: List<Reply>,
    val self: List<Self>,
    @SerializedName("version-history")
    val versionHistory: List<VersionHistory>,
    @SerializedName("wp:attachment")
    val wpAttachment: List<WpAttachment>
)
