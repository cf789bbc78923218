package app.torrino.android.network.models.defaultData

import app.torrino.android.network.ApiInventory
import app.torrino.android.utililty.ViewUtils
import java.io.Serializable

/**
 * A null v1_route falls back to ApiInventory.FORGOT_PASSWORD, but v2_status is force-unwrapped, so
 * a null there throws when v2 is enabled globally.
 */
data class ApiAmsWcPostSendPasswordResetLink(
    val v1_route: String? = null,
    val v1_status: Int? = 0,
    val v2_route: String = "",
    val v2_status: Int? = 0
) : Serializable {
    // Uses the v2 base when it is enabled globally and for this endpoint, otherwise falls back to v1.
    val apiUrl get() =
        if (ApiInventory.IS_BASE_V2_ENABLED && ViewUtils.isEnabled(v2_status!!)) {
            // An empty v2_route keeps the v2 base but reuses the v1 path segment.
            if (v2_route.isNotEmpty()) "${ApiInventory.BASE_URL_V2}/$v2_route"
            else "${ApiInventory.BASE_URL_V2}/${v1_route ?: ApiInventory.FORGOT_PASSWORD}"
        } else {
            "${ApiInventory.BASE_URL_V1}/${v1_route ?: ApiInventory.FORGOT_PASSWORD}"
        }
}
