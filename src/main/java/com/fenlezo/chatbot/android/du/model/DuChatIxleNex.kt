package com.fenlezo.chatbot.android.du.model

import com.google.gson.annotations.SerializedName as JsonKey

/** One account the person can choose in the chat, by its customer code. */
data class DuChatIxleNex(
    @field:JsonKey(value = "customerCode")
    val customerCode: String
)
