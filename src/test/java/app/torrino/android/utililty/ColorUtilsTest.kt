/*
 * Tests ColorUtils.updateColorTheme, which reads colour objects from a Gson-parsed DefaultData
 * theme and fills AMSColorUtils' static colour models. The tests check how the "type" strings map
 * to ColorType, how stops pair with their locations and alpha, and what is used when objects are
 * missing. color() builds one app_data object, and theme() wraps a base_style in the smallest
 * DefaultData JSON these tests use.
 */
package app.torrino.android.utililty

import app.torrino.android.network.models.defaultData.DefaultData
import com.google.gson.Gson
import com.obvomex.baselibrary.utils.AMSColorUtils
import com.obvomex.baselibrary.utils.AMSViewUtils.ColorType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ColorUtilsTest {

    /**
     * Every stop gets alpha 0.5, with angle 90 and the fixed locations "0" and "100". Stops pair
     * with locations by index, so two hex values give #112233 at "0" and #445566 at "100".
     */
    private fun color(type: String, vararg hex: String) =
        """{"app_data":{"colors":[${hex.joinToString(",") { """{"hex":"$it","alpha":0.5}""" }}],"type":"$type","angle":90,"locations":["0","100"]}}"""

    private fun theme(baseStyle: String) = Gson().fromJson(
        """{"aws_url":"","store_authorization":1,"theme":{"base_style":$baseStyle,"app_settings":{"app_bottom_menu":{"bottom_menu_style":{}}}}}""", DefaultData::class.java
    )

    @Test
    fun colourObjectsBecomeSolidLinearAndRadialModels() {
        // The type strings "linear", "normal" and "circle" are expected to become LINEAR, NORMAL
        // and CIRCLE respectively.
        ColorUtils.updateColorTheme(theme("""{"header_primary_color_object":${color("linear", "#112233", "#445566")},
            "button_color_object":${color("normal", "#778899")},"header_secondary_color_object":${color("circle", "#AABBCC", "#DDEEFF")}}"""))
        val title = AMSColorUtils.titleBackColor!!
        assertEquals(ColorType.LINEAR, title.colorType)
        assertEquals(90f, title.colorAngle)
        assertEquals(listOf("#112233" to "0", "#445566" to "100"), title.colorList.map { it.hex to it.location })
        assertEquals(0.5f, title.colorList[0].alpha)
        assertEquals(ColorType.NORMAL, AMSColorUtils.buttonBackgroundColor!!.colorType)
        // getCustomBackgroundColor converts a single app_data directly, without updating the
        // theme.
        assertEquals(ColorType.CIRCLE, ColorUtils.getCustomBackgroundColor(
            theme("""{"header_primary_color_object":${color("circle", "#AABBCC")}}""").theme!!.base_style!!.header_primary_color_object!!.app_data
        ).colorType)
        // secondaryColor stays NORMAL even though the header secondary object given here is
        // "circle".
        assertEquals(ColorType.NORMAL, AMSColorUtils.secondaryColor!!.colorType)
    }

    @Test
    fun missingColourObjectsFallBack() {
        // With no colour object, the plain hex is used and the short form "#123" is expanded to
        // "#112233".
        ColorUtils.updateColorTheme(theme("""{"header_primary_color":"#123"}"""))
        assertEquals("#112233", AMSColorUtils.titleBackColor!!.colorList.single().hex)
        // An empty base style gives a white title and button background and black button text.
        ColorUtils.updateColorTheme(theme("""{}"""))
        assertEquals("#FFFFFF", AMSColorUtils.titleBackColor!!.colorList.single().hex)
        assertEquals("#FFFFFF", AMSColorUtils.buttonBackgroundColor!!.colorList.single().hex)
        assertEquals("#000000", AMSColorUtils.buttonTextColor!!.colorList.single().hex)
    }

    @Test
    fun bottomBarColoursFallBackWhenTheStyleLacksThem() {
        // With no bottom menu style, the bottom bar background is white.
        ColorUtils.updateColorTheme(Gson().fromJson("""{"aws_url":"","store_authorization":1,"theme":{"base_style":{},"app_settings":{}}}""", DefaultData::class.java))
        assertEquals("#FFFFFF", AMSColorUtils.bottomBackgroundColor!!.colorList.single().hex)
        // Colour objects whose app_data has no colours give black text, a border of "-1" and a
        // border alpha of 1.0.
        val noColours = """{"app_data":{}}"""
        ColorUtils.updateColorTheme(Gson().fromJson("""{"aws_url":"","store_authorization":1,"theme":{"app_settings":{"app_bottom_menu":{"bottom_menu_style":{
            "bottom_menu_text_colour_object":$noColours,"bottom_menu_selected_text_colour_object":$noColours,"bottom_menu_border_colour_object":$noColours}}}}}""", DefaultData::class.java))
        assertEquals(listOf("#000000", "#000000", "-1"), listOf(ColorUtils.getBottomBarNormalTextColor(),
            ColorUtils.getBottomBarSelectedTextColor(), ColorUtils.getBottomBarBorderColor()))
        assertEquals(1.0f, ColorUtils.getBottomBarBorderAlpha())
    }
}
