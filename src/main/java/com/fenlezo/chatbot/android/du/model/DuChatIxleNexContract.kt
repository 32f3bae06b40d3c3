/*
 * Holds one account contract's number and name, each annotated with JsonKey to name its matching
 * key.
 */
package com.fenlezo.chatbot.android.du.model

import com.google.gson.annotations.SerializedName as JsonKey

data class DuChatIxleNexContract(
    @field:JsonKey(value = "number")
    val number:String,
    @field:JsonKey(value = "name")
    val name:String)
