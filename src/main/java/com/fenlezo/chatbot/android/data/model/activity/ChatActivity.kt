/*
 * Holds one chat activity: its locale string and whether it is a message or an event.
 */
package com.fenlezo.chatbot.android.data.model.activity

import com.google.gson.annotations.SerializedName

data class ChatActivity(
    @field:SerializedName(value = "locale") val locale: String,
    @field:SerializedName(value = "type") val type: ChatActivityType
)
