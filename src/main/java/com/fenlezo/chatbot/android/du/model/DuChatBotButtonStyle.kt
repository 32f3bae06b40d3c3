/*
 * Pairs each button style's incoming type string with the title that
 * DuChatBotButton.getButtonStyle returns.
 */
package com.fenlezo.chatbot.android.du.model

enum class DuChatBotButtonStyle(val type:String,val title:String) {
    Primary("positive","Primary"),
    Secondary("destructive","Secondary")
}
