/*
 * Serializable model of a post type in which every field has a default, so it can be built with no
 * arguments.
 */
package app.torrino.android.network.models.defaultData

import java.io.Serializable

/**
 * type is typed Any? and declared var, making it the only mutable field.
 */
data class PostTypes(
      val _links: Links_= Links_(),
      val taxonomies: List<String>?=ArrayList(),
      val description: String = "",
      val hierarchical: Boolean = false,
      val name: String = "",
      val slug: String = "",
      val rest_base: String = "",
      var type: Any? = ""
): Serializable
