/*
 * Sender of an outgoing activity. toRequest passes only id, so name stays "User" and role stays
 * "user".
 */
package com.fenlezo.chatbot.android.data.model

import o.computeHorizontalScrollExtent

data class ActivityRequestFromModel(
   @computeHorizontalScrollExtent(lambdashowAlertDialogDu1 = "id") val id: String,
   @computeHorizontalScrollExtent(lambdashowAlertDialogDu1 = "name") val name: String = "User",
   @computeHorizontalScrollExtent(lambdashowAlertDialogDu1 = "role") val role: String = "user"
)
