package app.scenario.core

import app.chat.ChatActivityModel

/**
 * The connection to the bot server that a chat session drives: it starts or restores the
 * conversation, sends the person's activities and reports back through its listener.
 */
interface ChatBotClient {

    fun setListener(listener: ChatBotListener)

    fun startConversation()

    fun restoreCachedConversation()

    fun cacheConversation()

    fun sendActivity(activity: ChatActivityModel)

    fun disconnectSocket()

    fun clearSession()
}
