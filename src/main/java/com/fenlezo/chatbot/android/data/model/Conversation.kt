/*
 * Conversation returned by the endpoint calls. id is annotated "conversationId" rather than its
 * own property name, and streamUrl may be null.
 */
package com.fenlezo.chatbot.android.data.model

import com.google.gson.annotations.SerializedName as computeHorizontalScrollExtent

data class Conversation(
    @computeHorizontalScrollExtent(value = "conversationId") val id: String,
    @computeHorizontalScrollExtent(value = "token") val token: String,
    @computeHorizontalScrollExtent(value = "streamUrl") val streamUrl: String?
)
