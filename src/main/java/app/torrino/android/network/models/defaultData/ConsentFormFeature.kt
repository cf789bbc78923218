/*
 * Pairs a nullable data object, defaulting to a fresh instance, with a nullable status that
 * defaults to 0.
 */
package app.torrino.android.network.models.defaultData

data class ConsentFormFeature(
    val data: DataConsentFormFeature? = DataConsentFormFeature(),
    val status: Int? = 0
)
