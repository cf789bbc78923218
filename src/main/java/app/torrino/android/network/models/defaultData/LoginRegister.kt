package app.torrino.android.network.models.defaultData

/**
 * Each nested object defaults to its own no-argument instance, so a default LoginRegister holds
 * two non-null children.
 */
data class LoginRegister(
    val LoginBackground: LoginBackground? = LoginBackground(),
    val LoginLogo: LoginLogo? = LoginLogo()
)
