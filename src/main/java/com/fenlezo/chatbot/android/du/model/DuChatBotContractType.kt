/*
 * Lists contract categories, with unknown alongside prepaid, postpaid and home.
 */
package com.fenlezo.chatbot.android.du.model

enum class DuChatBotContractType {
    prepaid,
    postpaid,
    home,
    unknown
}
