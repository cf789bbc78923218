package app.torrino.android.network.models.asyncDashboard

/**
 * One custom field of a dashboard item; value may be of any JSON type.
 */
data class MetaData(
    val id: Int,
    val key: String,
    val value: Any?
)
