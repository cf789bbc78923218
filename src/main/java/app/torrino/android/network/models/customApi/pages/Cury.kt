/*
 * Holds an href together with a name and a templated flag, all read-only.
 */
package app.torrino.android.network.models.customApi.pages

data class Cury(
    val href: String,
    val name: String,
    val templated: Boolean
)
