/*
 * Holds one href string, empty by default, and is Java-serializable.
 */
package app.torrino.android.network.models.defaultData

import java.io.Serializable

data class Collection_(
    val href: String = ""
) : Serializable
