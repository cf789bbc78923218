/*
 * Two checkout flags as nullable Ints, each defaulting to 1.
 */
package app.torrino.android.network.models.defaultData

data class CheckoutSettings(
    val show_payment_methods_screen_bool: Int? = 1,
    val show_update_profile_toogle_on_checkout: Int? = 1
)
