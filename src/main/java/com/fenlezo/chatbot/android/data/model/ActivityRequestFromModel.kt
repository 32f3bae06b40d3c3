/*
 * Sender of an outgoing activity. toRequest passes only id, so name stays "User" and role stays
 * "user".
 */
package com.fenlezo.chatbot.android.data.model

import com.google.gson.annotations.SerializedName as computeHorizontalScrollExtent

data class ActivityRequestFromModel(
   @computeHorizontalScrollExtent(value = "id") val id: String,
   @computeHorizontalScrollExtent(value = "name") val name: String = "User",
   @computeHorizontalScrollExtent(value = "role") val role: String = "user"
)
