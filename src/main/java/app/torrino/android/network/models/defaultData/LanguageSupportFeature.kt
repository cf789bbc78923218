/*
 * Language support: status defaults to 0, data to a no-argument DataLanguageSupportFeature.
 */
package app.torrino.android.network.models.defaultData

data class LanguageSupportFeature(
    val data: DataLanguageSupportFeature? = DataLanguageSupportFeature(),
    val status: Int? = 0
)
