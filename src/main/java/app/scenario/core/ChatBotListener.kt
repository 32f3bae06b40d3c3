package app.scenario.core

import app.chat.ChatActivityModel

/**
 * Told of the chat connection's events: the conversation started or resumed, the socket closed,
 * an activity sent, a named event received (with its watermark) and errors.
 */
interface ChatBotListener {
    fun onClientDidInitiateConversation()

    fun onClientReconnectedToConversation()

    fun onClientDisconnected()

    fun onActivitySent(activity: ChatActivityModel)

    fun onEventReceived(event: String, value: Int?)

    fun onError(throwable: Throwable, error: ChatErrorType, activity: ChatActivityModel?)
}
