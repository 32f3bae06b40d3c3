/*
 * Holds a message and a number; equality and copying come from the data class.
 */
package com.fenlezo.chatbot.android.du.model

data class DuIdStatus(
    var message: String = "",
    var number: String = ""
)
