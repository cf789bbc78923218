/*
 * Holds a user account record in read-only properties, including roles and password fields; ID is
 * a String, while id is a separate Int.
 */
package app.torrino.android.network.models.changePassword

data class ChangePasswordData(
    val ID: String,
    val display_name: String,
    val first_name: String,
    val id: Int,
    val last_name: String,
    val roles: List<String>,
    val user_activation_key: String,
    val user_email: String,
    val user_login: String,
    val user_nicename: String,
    val user_pass: String,
    val user_registered: String,
    val user_status: String,
    val user_url: String
)
