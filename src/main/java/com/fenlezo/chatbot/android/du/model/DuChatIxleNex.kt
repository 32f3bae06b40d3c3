package com.fenlezo.chatbot.android.du.model

import com.google.gson.annotations.SerializedName

/** One account the person can choose in the chat, by its customer code. */
data class DuChatIxleNex(
    @field:SerializedName(value = "customerCode")
    val customerCode: String
)
