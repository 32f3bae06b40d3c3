/*
 * Holds a package's nullable title and value, and the empty constructor sets both to null.
 */
package com.fenlezo.chatbot.android.du.model

data class DuChatBotPackage(
    var title:String?,
    var value:String?) {
    constructor():this(null,null)
}
