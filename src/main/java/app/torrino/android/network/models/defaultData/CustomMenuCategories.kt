/*
 * Pairs an enable flag, false by default, with an untyped include list that defaults to null.
 */
package app.torrino.android.network.models.defaultData

data class CustomMenuCategories(
    val enable: Boolean? = false,
    val include: List<Any>? = null
)
