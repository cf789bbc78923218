/*
 * Holds one background string, which defaults to empty.
 */
package app.torrino.android.network.models.defaultData

data class Consent(
    val background: String = ""
)
