/*
 * Conversation returned by the endpoint calls. id is annotated "conversationId" rather than its
 * own property name, and streamUrl may be null.
 */
package com.fenlezo.chatbot.android.data.model

import com.google.gson.annotations.SerializedName

data class Conversation(
    @SerializedName(value = "conversationId") val id: String,
    @SerializedName(value = "token") val token: String,
    @SerializedName(value = "streamUrl") val streamUrl: String?
)
