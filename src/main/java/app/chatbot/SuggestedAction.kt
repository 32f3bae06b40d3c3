/*
 * A suggested action's title and value, mapped by Gson from matching JSON keys.
 */
package app.chatbot

import com.google.gson.annotations.SerializedName

data class SuggestedAction(
    @field:SerializedName("title") val title: String,
    @field:SerializedName("value") val value: String
)
