/*
 * Contact phone, email and share value, each nullable and defaulting to an empty string.
 */
package app.torrino.android.network.models.defaultData

import androidx.annotation.Keep

data class AppBusinessDetails(
    @get:Keep
    val business_contact_phone: String? = "",
    @get:Keep
    val business_contact_email : String ? = "",
    @get:Keep
    val share_app_value : String ?= ""
)
