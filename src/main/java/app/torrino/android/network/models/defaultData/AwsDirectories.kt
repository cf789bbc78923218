package app.torrino.android.network.models.defaultData

import com.google.gson.annotations.SerializedName

/**
 * Folders under aws_url where each kind of image is kept.
 */
data class AwsDirectories(
    val icons: Icons? = Icons(),
    @SerializedName("LoginRegister")
    val loginRegister: LoginRegister? = LoginRegister(),
    val consent: Consent? = Consent(),
    val countriesFlagUrl: CountriesFlagUrl? = CountriesFlagUrl(),
    val appIcon: AppIcon? = AppIcon()
)
