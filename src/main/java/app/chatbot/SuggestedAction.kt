package app.chatbot

import com.google.gson.annotations.SerializedName as JsonKey

data class SuggestedAction(
    @field:JsonKey("title") val title: String,
    @field:JsonKey("value") val value: String
)
