/*
 * Pairs a status code with nested data; both are nullable and have defaults.
 */
package app.torrino.android.network.models.defaultData

data class PreventScreenshotFeature(
    val data: DataPreventScreenShotFeature?= DataPreventScreenShotFeature(),
    val status: Int? = 0,
)
