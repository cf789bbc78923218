/*
 * Stand-in for the maker's UI library (com.obvomex.chatlibrary), which can't be had: the support module a chat view shows.
 */
package com.obvomex.chatlibrary

class AMSChatValue private constructor(
    val chatType: AMSChatUtils.ChatType,
    val chatAppId: String,
    val chatApiKey: String,
    val chatUrl: String,
    val chatScript: String
) {

    /** Each chain starts at Builder.setChatType, which makes a new builder. */
    class Builder private constructor(private val type: AMSChatUtils.ChatType) {
        private var appId = ""
        private var apiKey = ""
        private var url = ""
        private var script = ""

        fun setChatAppId(id: String) = apply { appId = id }
        fun setChatApiKey(key: String) = apply { apiKey = key }
        fun setChatUrl(chatUrl: String) = apply { url = chatUrl }
        fun setChatScript(chatScript: String) = apply { script = chatScript }
        fun build() = AMSChatValue(type, appId, apiKey, url, script)

        companion object {
            fun setChatType(type: AMSChatUtils.ChatType) = Builder(type)
        }
    }
}
