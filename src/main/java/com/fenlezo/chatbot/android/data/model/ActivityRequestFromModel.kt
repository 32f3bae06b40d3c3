/*
 * Sender of an outgoing activity. toRequest passes only id, so name stays "User" and role stays
 * "user".
 */
package com.fenlezo.chatbot.android.data.model

import com.google.gson.annotations.SerializedName

data class ActivityRequestFromModel(
   @SerializedName(value = "id") val id: String,
   @SerializedName(value = "name") val name: String = "User",
   @SerializedName(value = "role") val role: String = "user"
)
