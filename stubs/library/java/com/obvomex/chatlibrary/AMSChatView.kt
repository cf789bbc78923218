/*
 * Stand-in for the maker's UI library (com.obvomex.chatlibrary), which can't be had: a view that shows a support chat.
 */
package com.obvomex.chatlibrary

import android.app.Activity
import android.content.Context

interface AMSChatView {
    fun setChatConfig(value: AMSChatValue)

    /** Shows the chat's launcher over every screen of activity, padding px above the bottom. */
    fun initLauncher(context: Context, activity: Activity, padding: Float)
}
