package app.torrino.android.network.models.defaultData

import java.io.Serializable

/**
 * Link relations of a setting or post type; Serializable like the classes that hold it.
 */
data class Links_(
    val collection: List<Collection_>? = null
) : Serializable
