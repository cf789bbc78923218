/*
 * Model for post display settings; every field has a default, so any omitted value falls back.
 */
package app.torrino.android.network.models.defaultData

/**
 * The Int switches default to 0, except enable_web_view_interface_bool, which defaults to 1.
 */
data class PostSettings(
        val show_related_posts: Int?=0,
        val enable_post_search: Int? = 0,
        val enable_web_view_interface_bool: Int? = 1,
        val posts_view_style: String? = "",
        val show_categories: Int? = 0,
        val show_tags: Int? = 0,
        val show_author: Int? = 0,
        val show_publish_date: Int? = 0,
        val related_to: String = "",

        )
