package app.torrino.android.network.models.defaultData

// This class holds the configuration data for the feature, controlling the consent form
class DataConsentFormFeature(
    // Flag to enable or disable the feature.
    val form_bool: Int = 0,

    // The title text of the consent form.
    val form_title: String? = "",

    // The description text of the consent form.
    val form_description: String? = "",

    // The layout of the consent form.
    val consent_form_layout: String? = "",

    // The background image of the form. Nullable.
    val consent_form_bg_image: String? = null,

    // Object defining the color used for the primary text elements.
    val consent_form_primary_text_colour_object: ButtonColorObject? = null,

    // Object defining the color used for the secondary text elements.
    val consent_form_secondary_text_colour_object: ButtonColorObject? = null,

    // Object defining the color for the buttons.
    val consent_form_button_colour_object: ButtonColorObject? = null,

    // Object defining the color for the text displayed on the buttons.
    val consent_form_button_text_colour_object: ButtonColorObject? = null,

    // The label text for the accept button.
    val consent_form_accept_button_text: String = "",

    // The label text for the close button.
    val consent_form_close_button_text: String = "Close App"
)
