/*
 * Holds three avatar URL strings under the numeric keys 24, 48 and 96, each defaulting to an empty
 * string. The getters return these backtick-named properties under ordinary method names.
 */
package app.torrino.android.network.models.postDetailResponse

data class AvatarUrls(
    val `24`: String = "",
    val `48`: String = "",
    val `96`: String = ""
) {

    fun getImage24() = `24`

    fun getImage48() = `48`

    fun getImage96() = `96`
}
