/*
 * Holds one chat activity: its locale string and whether it is a message or an event.
 */
package com.fenlezo.chatbot.android.data.model.activity

import com.google.gson.annotations.SerializedName as FieldName

data class ChatActivity(
    @field:FieldName(value = "locale") val locale: String,
    @field:FieldName(value = "type") val type: ChatActivityType
)
