/*
 * Carries a forgot-password reply: status code, untyped payload and message text.
 */
package app.torrino.android.network.models.forgotPassword

data class ForgotPasswordData(
    val code: String,
    val data: Any,
    val message: String
)
