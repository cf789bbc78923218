/*
 * Stand-in for the maker's UI library (com.obvomex.baselibrary), which can't be had: the side menu: title, close, settings and profile buttons, an all-apps row, the menu items with their sub-items, email, call and share rows, and the version.
 */
package com.obvomex.baselibrary.sidemenu

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.obvomex.baselibrary.R
import com.obvomex.baselibrary.model.AMSSideMenuItem
import com.obvomex.baselibrary.utils.AMSColorUtils
import com.obvomex.baselibrary.utils.AMSViewUtils

class AMSSideMenu @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ScrollView(context, attrs) {

    private var listener: AMSSideMenuListener? = null
    private val title = AMSViewUtils.label(context, "", R.id.ams_menu_title).apply { textSize = 20f }
    private val close = AMSViewUtils.label(context, context.getString(R.string.ams_close), R.id.ams_menu_close) { listener?.onCloseButtonClicked() }
    private val settings = AMSViewUtils.label(context, context.getString(R.string.ams_settings), R.id.ams_menu_settings) { listener?.onSettingButtonClicked() }
    private val profile = AMSViewUtils.label(context, context.getString(R.string.ams_profile), R.id.ams_menu_profile) { listener?.onProfileButtonClicked() }
    private val allApps = AMSViewUtils.label(context, context.getString(R.string.ams_all_apps), R.id.ams_menu_all_apps) { listener?.onAppMenuClicked() }
    private val items = LinearLayout(context).apply { id = R.id.ams_menu_items; orientation = LinearLayout.VERTICAL }
    private val contact = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    private val version = AMSViewUtils.label(context, "", R.id.ams_menu_version)

    init {
        setBackgroundColor(Color.WHITE)
        addView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(0, AMSColorUtils.titleHeight, 0, 0)
            addView(LinearLayout(context).apply {
                background = AMSViewUtils.drawable(AMSColorUtils.titleBackColor)
                addView(title, LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
                addView(profile)
                addView(settings)
                addView(close)
            })
            addView(allApps)
            addView(items)
            addView(contact)
            addView(version)
        })
        profile.visibility = GONE
        allApps.visibility = GONE
    }

    fun setAMSSideMenuListener(listener: AMSSideMenuListener) {
        this.listener = listener
    }

    fun setVersion(text: String) {
        version.text = text
    }

    fun enableAllApps(enabled: Boolean) {
        allApps.visibility = if (enabled) VISIBLE else GONE
    }

    fun enableProfile(enabled: Boolean) {
        profile.visibility = if (enabled) VISIBLE else GONE
    }

    fun enableClose(enabled: Boolean) {
        close.visibility = if (enabled) VISIBLE else GONE
    }

    fun setTitleName(name: String) {
        title.text = name
    }

    /** Shows the items, replacing those shown before; an item with sub-items gets an arrow that opens them. */
    fun createMenuItems(menuItems: ArrayList<AMSSideMenuItem>) {
        items.removeAllViews()
        menuItems.forEach { items.addView(row(it, 0)) }
    }

    private fun row(item: AMSSideMenuItem, depth: Int): LinearLayout = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        val line = LinearLayout(context)
        item.itemImageUrl?.takeIf { it.isNotEmpty() }?.let {
            line.addView(ImageView(context).apply { AMSViewUtils.setImage(context, it, this) }, LinearLayout.LayoutParams(48, 48))
        }
        line.addView(AMSViewUtils.label(context, item.itemName ?: "") { listener?.onItemClicked(item) }.apply {
            setPadding(24 + depth * 32, 16, 24, 16)
        }, LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(line)
        val children = item.sideMenuSubItemList.orEmpty()
        if (children.isNotEmpty()) {
            val sub = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL; visibility = GONE }
            children.forEach { sub.addView(row(it, depth + 1)) }
            line.addView(AMSViewUtils.label(context, "+") {
                sub.visibility = if (sub.visibility == VISIBLE) GONE else VISIBLE
                listener?.onArrowClicked(item)
            })
            addView(sub)
        }
    }

    private fun contactRow(id: Int, title: String, iconUrl: String, isBlack: Boolean, onClick: () -> Unit) {
        contact.findViewById<LinearLayout>(id)?.let { contact.removeView(it) }
        contact.addView(LinearLayout(context).apply {
            this.id = id
            setOnClickListener { onClick() }
            if (iconUrl.isNotEmpty()) addView(ImageView(context).apply {
                AMSViewUtils.setImage(context, iconUrl, this)
                if (isBlack) setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN)
            }, LinearLayout.LayoutParams(48, 48))
            addView(TextView(context).apply { text = title; setPadding(24, 16, 24, 16) })
        })
    }

    fun enableEmail(title: String, iconUrl: String, isBlack: Boolean) =
        contactRow(R.id.ams_menu_email, title, iconUrl, isBlack) { listener?.onEmailClicked() }

    fun enableCall(title: String, iconUrl: String, isBlack: Boolean) =
        contactRow(R.id.ams_menu_call, title, iconUrl, isBlack) { listener?.onCallClicked() }

    fun enableShare(title: String, iconUrl: String, isBlack: Boolean) =
        contactRow(R.id.ams_menu_share, title, iconUrl, isBlack) { listener?.onShareClicked() }
}
