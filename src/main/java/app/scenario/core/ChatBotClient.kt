package app.scenario.core

import app.chat.ChatActivityModel

/**
 * The chat connection a WebChatSession drives: starting, restoring, caching and ending the
 * conversation, sending activities, and the listener told of what the server sends.
 */
interface ChatBotClient {
    fun startConversation()

    fun restoreCachedConversation()

    fun cacheConversation()

    fun clearSession()

    fun disconnectSocket()

    fun sendActivity(activity: ChatActivityModel)

    fun setListener(listener: ChatBotListener)
}
