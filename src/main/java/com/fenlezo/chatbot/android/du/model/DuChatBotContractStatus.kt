/*
 * Enumerates contract states, each holding the status string it stands for.
 */
package com.fenlezo.chatbot.android.du.model

enum class DuChatBotContractStatus(val status:String) {
    Active("Active"),
    InActive("InActive")
}
