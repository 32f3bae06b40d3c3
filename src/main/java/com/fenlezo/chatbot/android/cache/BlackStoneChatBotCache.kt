package com.fenlezo.chatbot.android.cache

import android.content.SharedPreferences

/**
 * Keeps the conversation id and the time its token was last refreshed, so a new client or process
 * can resume the conversation.
 */
class BlackStoneChatBotCache(private val prefs: SharedPreferences) {

    fun getConversationId(): String? = prefs.getString(CONVERSATION_ID, null)

    fun setConversationId(conversationId: String) {
        prefs.edit().putString(CONVERSATION_ID, conversationId).apply()
    }

    fun getRefreshTokenTime(): Long? =
        if (prefs.contains(REFRESH_TOKEN_TIME)) prefs.getLong(REFRESH_TOKEN_TIME, 0L) else null

    fun setRefreshTokenTime(time: Long) {
        prefs.edit().putLong(REFRESH_TOKEN_TIME, time).apply()
    }

    fun clear() {
        prefs.edit().remove(CONVERSATION_ID).remove(REFRESH_TOKEN_TIME).apply()
    }

    private companion object {
        const val CONVERSATION_ID = "blackstone_chatbot_conversation_id"
        const val REFRESH_TOKEN_TIME = "blackstone_chatbot_refresh_token_time"
    }
}
