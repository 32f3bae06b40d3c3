/*
 * Holds one nullable title and value, and the no-argument constructor leaves both null.
 */
package com.fenlezo.chatbot.android.du.model

data class DuChatBotCreditIsHighReason(
    var title:String?,
    var value:String?) {
    constructor():this(null,null)
}
