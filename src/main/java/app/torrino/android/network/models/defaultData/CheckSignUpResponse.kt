/*
 * Response with mutable code and status; data is untyped Any, null by default.
 */
package app.torrino.android.network.models.defaultData

data class CheckSignUpResponse(
    var code: Int,
    var status: String,
    var data: Any? = null
){

}
