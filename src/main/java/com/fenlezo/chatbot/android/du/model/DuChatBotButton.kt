/*
 * Models a chatbot button as raw nullable strings and maps its type and style strings onto the
 * button enums.
 */
package com.fenlezo.chatbot.android.du.model

data class DuChatBotButton(var id: String?, var title: String?,var data: String?,var type:String?, var style:String?) {
    // Empty Constructor
    constructor():this(null,null,null,null,null)

    /**
     * Compares type exactly with each enum's type string, so "Action.Submit" gives submit, while
     * any other value, including null, gives null.
     */
    fun getActionType(): DuChatBotButtonType?{
        return if(type == DuChatBotButtonType.openURL.type){
            DuChatBotButtonType.openURL
        }else if(type == DuChatBotButtonType.submit.type){
            DuChatBotButtonType.submit
        }else {
            null
        }
    }

    /**
     * Turns the incoming style value into a display title: "positive" returns "Primary",
     * "destructive" returns "Secondary", and anything else returns null.
     */
    fun getButtonStyle(): String? {
        return if (style == DuChatBotButtonStyle.Primary.type) {
            DuChatBotButtonStyle.Primary.title
        } else if (style == DuChatBotButtonStyle.Secondary.type) {
            DuChatBotButtonStyle.Secondary.title
        } else null
    }
}
