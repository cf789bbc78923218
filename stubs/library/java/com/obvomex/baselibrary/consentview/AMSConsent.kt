/*
 * Stand-in for the maker's UI library (com.obvomex.baselibrary), which can't be had: the consent form: a heading, a text, and accept and close buttons, placed at the top, centre or bottom.
 */
package com.obvomex.baselibrary.consentview

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.obvomex.baselibrary.R
import com.obvomex.baselibrary.model.AMSColorModel
import com.obvomex.baselibrary.utils.AMSViewUtils

class AMSConsent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    enum class consentTextAlign { TOP, CENTER, BOTTOM }

    private var listener: AMSConsentViewListener? = null
    private val heading = AMSViewUtils.label(context, "", R.id.ams_consent_heading).apply { textSize = 20f }
    private val text = AMSViewUtils.label(context, "", R.id.ams_consent_text)
    private val accept = AMSViewUtils.label(context, "", R.id.ams_consent_accept) { listener?.onAcceptBtnClick() }
    private val close = AMSViewUtils.label(context, "", R.id.ams_consent_close) { listener?.onCloseBtnClick() }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        listOf(heading, text, accept, close).forEach { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)) }
        accept.gravity = Gravity.CENTER
        close.gravity = Gravity.CENTER
    }

    fun setConsentListener(listener: AMSConsentViewListener) {
        this.listener = listener
    }

    fun setConsentTextAlignment(align: consentTextAlign) {
        gravity = when (align) {
            consentTextAlign.TOP -> Gravity.TOP
            consentTextAlign.CENTER -> Gravity.CENTER
            consentTextAlign.BOTTOM -> Gravity.BOTTOM
        }
    }

    private fun TextView.show(value: String, color: AMSColorModel?) {
        this.text = value
        color?.colorList?.firstOrNull()?.let { setTextColor(AMSViewUtils.color(it)) }
    }

    fun setConsentText(value: String, color: AMSColorModel? = null) = text.show(value, color)

    fun setHeadingText(value: String, color: AMSColorModel? = null) = heading.show(value, color)

    fun setAcceptButtonText(value: String, color: AMSColorModel) = accept.show(value, color)

    /** Paints the accept button with color, its corners rounded by radius dp. */
    fun setAcceptButtonBackground(color: AMSColorModel, radius: Float) {
        accept.background = GradientDrawable().apply {
            cornerRadius = radius * resources.displayMetrics.density
            setColor(AMSViewUtils.color(color.colorList?.firstOrNull()))
        }
    }

    fun setCloseButtonText(value: String, textColor: AMSColorModel, bgColor: AMSColorModel) {
        close.show(value, textColor)
        close.background = AMSViewUtils.drawable(bgColor)
    }
}
