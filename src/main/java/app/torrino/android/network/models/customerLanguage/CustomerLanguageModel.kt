/*
 * Holds one language entry, whose selection flag can change and starts unchecked.
 */
package app.torrino.android.network.models.customerLanguage

data class CustomerLanguageModel(
    val name : String,
    val title : String,
    val code : String,
    var isChecked: Boolean = false)
