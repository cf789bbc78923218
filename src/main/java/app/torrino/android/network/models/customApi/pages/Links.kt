package app.torrino.android.network.models.customApi.pages

/**
 * The term's link relations.
 */
data class Links(
    val about: List<About>,
    val collection: List<Collection>,
    val curies: List<Cury>
)
