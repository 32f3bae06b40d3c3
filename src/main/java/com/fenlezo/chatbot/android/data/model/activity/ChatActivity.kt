/*
 * Holds one chat activity: its locale string and whether it is a message or an event.
 */
package com.fenlezo.chatbot.android.data.model.activity

import device.FieldName

data class ChatActivity(
    @field:FieldName(name = "locale") val locale: String,
    @field:FieldName(name = "type") val type: ChatActivityType
)
