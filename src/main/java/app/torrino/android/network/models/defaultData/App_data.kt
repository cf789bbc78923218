package app.torrino.android.network.models.defaultData

/**
 * A colour as the portal sends it: one or more colours with their stops, and the fill type
 * ("linear", "circle" or plain) with its angle. Every field has a default, so App_data() is empty.
 */
data class App_data(
    val colors: ArrayList<colors>? = null,
    val type: String? = "",
    val angle: Int? = 0,
    val locations: ArrayList<String>? = null
)
