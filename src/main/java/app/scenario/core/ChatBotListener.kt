package app.scenario.core

import app.chat.ChatActivityModel

/**
 * What a chat client reports to its session: errors, named events from the server (with the
 * message count they carry), sent activities and the state of the conversation.
 */
interface ChatBotListener {

    fun onError(throwable: Throwable, error: ChatErrorType, activity: ChatActivityModel?)

    fun onEventReceived(event: String, value: Int?)

    fun onActivitySent(activity: ChatActivityModel)

    fun onClientDidInitiateConversation()

    fun onClientReconnectedToConversation()

    fun onClientDisconnected()
}
