/*
 * Maps each button action to the type string that DuChatBotButton.getActionType matches.
 */
package com.fenlezo.chatbot.android.du.model

enum class DuChatBotButtonType (val type:String){
    openURL("Action.OpenUrl"),
    submit("Action.Submit")
}
