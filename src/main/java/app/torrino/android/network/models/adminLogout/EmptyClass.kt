/*
 * Holds a response that carries only an integer code.
 */
package app.torrino.android.network.models.adminLogout

data class EmptyClass(
    val code: Int
)
