/*
 * Stand-in for the maker's UI library (com.obvomex.baselibrary), which can't be had: a screen's title bar: a back or menu button, the heading or a search field, and a search button.
 */
package com.obvomex.baselibrary.titlebar

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import com.obvomex.baselibrary.R
import com.obvomex.baselibrary.model.AMSColorItem
import com.obvomex.baselibrary.model.AMSColorModel
import com.obvomex.baselibrary.utils.AMSColorUtils
import com.obvomex.baselibrary.utils.AMSViewUtils

class AMSTitleBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    enum class LeftButtonType { MENU, NONE, BACK }

    enum class RightButtonType { SEARCH, NONE }

    enum class CenterType { SEARCH }

    private var listener: AMSTitleBarListener? = null
    private var leftType = LeftButtonType.BACK
    private val leftButton = AMSViewUtils.label(context, context.getString(R.string.ams_back), R.id.ams_title_left) {
        listener?.onLeftButtonClick(leftType)
    }
    private val heading = AMSViewUtils.label(context, "", R.id.ams_title_heading)
    private val searchField = EditText(context).apply {
        id = R.id.ams_title_search
        hint = context.getString(R.string.ams_search)
        isSingleLine = true
        imeOptions = EditorInfo.IME_ACTION_SEARCH
        setOnEditorActionListener { _, _, _ -> listener?.onSearchFinished(text.toString()); true }
        setOnClickListener { listener?.onSearchBarClicked() }
    }
    private val clearButton = AMSViewUtils.label(context, context.getString(R.string.ams_clear), R.id.ams_title_clear) {
        searchField.setText("")
        listener?.onSearchClearClicked()
    }
    private val rightButton = AMSViewUtils.label(context, context.getString(R.string.ams_search), R.id.ams_title_right) {
        listener?.onRightButtonClick(RightButtonType.SEARCH)
    }

    /** SEARCH turns the heading into a search field with a clear button. */
    var centerType: CenterType? = null
        set(value) {
            field = value
            val search = value == CenterType.SEARCH
            heading.visibility = if (search) GONE else VISIBLE
            searchField.visibility = if (search) VISIBLE else GONE
            clearButton.visibility = if (search) VISIBLE else GONE
        }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setPadding(0, AMSColorUtils.titleHeight, 0, 0)
        background = AMSViewUtils.drawable(AMSColorUtils.titleBackColor)
        val textColor = AMSViewUtils.color(AMSColorUtils.secondaryColor?.colorList?.firstOrNull())
        listOf(leftButton, heading, clearButton, rightButton).forEach {
            it.setTextColor(if (textColor == Color.TRANSPARENT) Color.BLACK else textColor)
        }
        heading.textSize = 18f
        addView(leftButton)
        addView(heading, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(searchField, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(clearButton)
        addView(rightButton)
        centerType = null
        rightButton.visibility = GONE
    }

    fun setTitleBarListener(listener: AMSTitleBarListener) {
        this.listener = listener
    }

    /** BACK and MENU show that button, NONE hides it; a tap reports the type. */
    fun setLeftButton(type: LeftButtonType) {
        leftType = type
        leftButton.setText(if (type == LeftButtonType.MENU) R.string.ams_menu else R.string.ams_back)
        leftButton.visibility = if (type == LeftButtonType.NONE) GONE else VISIBLE
    }

    fun setRightButton(type: RightButtonType) {
        rightButton.visibility = if (type == RightButtonType.SEARCH) VISIBLE else GONE
    }

    fun setTitleBarHeading(title: String) {
        heading.text = title
    }

    fun setTitleBackgroundColor(color: AMSColorModel) {
        background = AMSViewUtils.drawable(color)
    }

    fun setViewBackgroundColor(hex: String, alpha: Float) {
        setBackgroundColor(AMSViewUtils.color(AMSColorItem().apply { this.hex = hex; this.alpha = alpha }))
    }
}
