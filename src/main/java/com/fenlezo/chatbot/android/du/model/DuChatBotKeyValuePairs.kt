/*
 * Wraps a nullable list of DuChatBotKeyValuePair, and the empty constructor gives a null list
 * rather than an empty one.
 */
package com.fenlezo.chatbot.android.du.model

data class DuChatBotKeyValuePairs(var pairs: List<DuChatBotKeyValuePair>) {
    // EMPTY CONSTRUCTOR
    constructor(): this(listOf())
}
