/*
 * Stand-in for the maker's UI library (com.obvomex.baselibrary), which can't be had: the settings screen: a title bar and the rows the app enables (notifications switch, app name, site, chat, language, terms, delete account).
 */
package com.obvomex.baselibrary.settings

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.obvomex.baselibrary.R
import com.obvomex.baselibrary.titlebar.AMSTitleBar
import com.obvomex.baselibrary.titlebar.AMSTitleBarListener
import com.obvomex.baselibrary.utils.AMSViewUtils

class AMSSettingsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private var listener: AMSSettingsListener? = null
    private val titleBar = AMSTitleBar(context)
    private val notificationSwitch = SwitchCompat(context).apply {
        id = R.id.ams_settings_notification
        text = context.getString(R.string.ams_notifications)
        setPadding(24, 16, 24, 16)
        setOnClickListener { listener?.onPushNotificationClicked() }
    }
    private val appName = AMSViewUtils.label(context, "", R.id.ams_settings_app_name)
    private val site = AMSViewUtils.label(context, "", R.id.ams_settings_site) { listener?.onMultiSiteClicked() }
    private val chat = AMSViewUtils.label(context, context.getString(R.string.ams_chat), R.id.ams_settings_chat) { listener?.onChatClicked() }
    private val language = AMSViewUtils.label(context, "", R.id.ams_settings_language) { listener?.onLanguageClicked() }
    private val terms = AMSViewUtils.label(context, context.getString(R.string.ams_terms), R.id.ams_settings_terms) { listener?.onTermsConditionsClicked() }
    private val deleteAccount = AMSViewUtils.label(context, context.getString(R.string.ams_delete_account), R.id.ams_settings_delete) {
        listener?.onDeleteAccountClicked()
    }

    init {
        orientation = VERTICAL
        addView(titleBar)
        listOf(notificationSwitch, appName, site, chat, language, terms, deleteAccount).forEach {
            it.visibility = GONE
            addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
        titleBar.setTitleBarHeading(context.getString(R.string.ams_settings))
        titleBar.setTitleBarListener(object : AMSTitleBarListener {
            override fun onLeftButtonClick(leftButton: AMSTitleBar.LeftButtonType) {
                listener?.onLeftButtonClicked(leftButton)
            }
        })
    }

    private fun TextView.enable(enabled: Boolean) {
        visibility = if (enabled) VISIBLE else GONE
    }

    fun setSettingListener(listener: AMSSettingsListener) {
        this.listener = listener
    }

    fun setLeftButton(type: AMSTitleBar.LeftButtonType) = titleBar.setLeftButton(type)

    fun setTitleHeading(title: String) = titleBar.setTitleBarHeading(title)

    fun setNotificationSwitch(on: Boolean) {
        notificationSwitch.isChecked = on
    }

    fun setMergeAppName(name: String) {
        appName.text = name
        appName.enable(name.isNotEmpty())
    }

    fun enableNotification(enabled: Boolean) = notificationSwitch.enable(enabled)

    fun enableMultisite(enabled: Boolean, title: String = site.text.toString()) {
        site.text = title
        site.enable(enabled)
    }

    fun enableChat(enabled: Boolean) = chat.enable(enabled)

    /** The row shows the chosen language's name. */
    fun enableLanguage(enabled: Boolean, languageName: String = language.text.toString()) {
        language.text = languageName
        language.enable(enabled)
    }

    fun enableTerms(enabled: Boolean) = terms.enable(enabled)

    fun enableDeleteAccount(enabled: Boolean) = deleteAccount.enable(enabled)
}
