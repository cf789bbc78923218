/*
 * Header values whose list fields default to null, type to an empty string and angle to 0.
 */
package app.torrino.android.network.models.defaultData

import androidx.annotation.Keep

data class AppDataHeader(
    @get:Keep
    val colors : ArrayList<colors> ?= null,
    @get:Keep
    val type : String ? = "",
    @get:Keep
    val angle : Int? = 0,
    @get:Keep
    val locations : ArrayList<String>? = null
)
