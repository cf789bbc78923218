package app.torrino.android.network.models.defaultData

/**
 * One colour of an App_data: its hex string and an alpha from 0 to 1. Both are var, since screens
 * dim a colour by changing its alpha.
 */
data class colors(
    var hex: String? = "",
    var alpha: Float? = 1f
)
