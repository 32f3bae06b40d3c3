/*
 * Holds a nullable id and text, and the no-argument constructor sets both to null.
 */
package com.fenlezo.chatbot.android.du.model

data class DuChatBotDecoder(var id:String?, var text:String?){
    // EMPTY CONSTRUCTOR
    constructor(): this(null,null)
}
