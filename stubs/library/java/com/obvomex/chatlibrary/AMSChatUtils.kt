/*
 * Stand-in for the maker's UI library (com.obvomex.chatlibrary), which can't be had: the kinds of support chat a chat view can show.
 */
package com.obvomex.chatlibrary

object AMSChatUtils {
    /** Intercom's launcher, or a chat page at a URL, or a chat widget given as a script. */
    enum class ChatType { INTERCOM_CHAT, WEB_URL, WEB_SCRIPT }
}
