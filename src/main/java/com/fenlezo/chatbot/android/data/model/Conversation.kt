/*
 * Conversation returned by the endpoint calls. id is annotated "conversationId" rather than its
 * own property name, and streamUrl may be null.
 */
package com.fenlezo.chatbot.android.data.model

import o.computeHorizontalScrollExtent

data class Conversation(
    @computeHorizontalScrollExtent(lambdashowAlertDialogDu1 = "conversationId") val id: String,
    @computeHorizontalScrollExtent(lambdashowAlertDialogDu1 = "token") val token: String,
    @computeHorizontalScrollExtent(lambdashowAlertDialogDu1 = "streamUrl") val streamUrl: String?
)
