package com.fenlezo.chatbot.android.bot

import com.fenlezo.chatbot.android.data.model.activity.ChatActivity

/** What BlackstoneChatBotClient reports to its listener, always on the main thread. */
interface BlackstoneChatBotClientCallback {
    fun onClientDidInitiateConversation()
    fun onClientReconnectedToConversation()
    fun onClientDisconnected()
    fun onActivitySent(activity: ChatActivity)
    fun onEventReceived(name: String, watermark: Int?)
    fun onError(error: Throwable, type: BlackstoneChatBotErrorType, activity: ChatActivity?)
}
