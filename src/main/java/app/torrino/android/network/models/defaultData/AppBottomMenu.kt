/*
 * Bottom menu settings; an argument-free instance has status 0, a fresh default BottomMenuStyle
 * and null items.
 */
package app.torrino.android.network.models.defaultData

import androidx.annotation.Keep

data class AppBottomMenu(
    @get:Keep
    val bottom_menu_status: Int  =0,
    @get:Keep
    val bottom_menu_style: BottomMenuStyle? = BottomMenuStyle(),
    @get:Keep
    val bottom_menu_items: ArrayList<BottomMenuItems>? = null
)
