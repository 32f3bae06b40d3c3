/*
 * Turns a ChatActivity into the ActivityRequest body that ConversationRepository.sendMessage
 * posts, with the sender built from fromId.
 */
@file:JvmName("ActivityRequestKt")

package com.fenlezo.chatbot.android.data.model

import com.fenlezo.chatbot.android.data.model.activity.ChatActivity
import com.fenlezo.chatbot.android.data.model.activity.ChatActivityType

/**
 * The when is an expression with no else branch, so it must cover every ChatActivityType. Both
 * branches copy locale and data and differ only in the type string and whether text or name is
 * set.
 */
fun ChatActivity.toRequest(fromId: String) = when (val chatType = this.type) {
    is ChatActivityType.Message -> ActivityRequest(
        locale = this.locale,
        type = "message",
        from = ActivityRequestFromModel(fromId),
        text = chatType.text,
        value = chatType.data
    )
    is ChatActivityType.Event -> ActivityRequest(
        locale = this.locale,
        type = "event",
        from = ActivityRequestFromModel(fromId),
        name = chatType.name,
        value = chatType.data
    )
}
