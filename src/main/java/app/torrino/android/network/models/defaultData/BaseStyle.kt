package app.torrino.android.network.models.defaultData

/**
 * Header and button colours and the header font; each colour comes as a plain string and as a
 * colour object, either of which may be absent.
 */
data class BaseStyle(
    val header_primary_color: String? = null,
    val header_primary_color_object: HeaderPrimaryColorObject? = null,
    val header_secondary_color_object: HeaderSecondaryColorObject? = null,
    val button_color_object: ButtonColorObject? = null,
    val button_text_color_object: ButtonTextColorObject? = null,
    val header_font_name: String? = null,
    val header_app_name: String? = null
)
