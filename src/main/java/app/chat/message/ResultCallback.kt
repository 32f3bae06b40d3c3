package app.chat.message

import app.scenario.core.ChatErrorInfo

/** Receives what ScenarioResponseHandler made of each bot activity: its message, or why it failed. */
interface ResultCallback {
    fun onSuccess(message: ChatMessage)
    fun onError(error: ChatErrorInfo)
}
