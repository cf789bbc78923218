/*
 * Shared constants; DATE_PATTERN_1 is Utils.getDate's default output pattern.
 */
package app.torrino.android.utililty

object Constants {

    const val server = ""

    const val DATE_PATTERN_1 = "d MMM yyyy"
}
