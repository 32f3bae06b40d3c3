/*
 * Holds one nullable key and value, and the empty constructor leaves both null.
 */
package com.fenlezo.chatbot.android.du.model

data class DuChatBotKeyValuePair(var key: String, var value: String) {
    // EMPTY CONSTRUCTOR
    constructor(): this("", "")
}
