/*
 * Holds one account contract's number and name, each annotated with JsonKey to name its matching
 * key.
 */
package com.fenlezo.chatbot.android.du.model

import com.google.gson.annotations.SerializedName

data class DuChatIxleNexContract(
    @field:SerializedName(value = "number")
    val number:String,
    @field:SerializedName(value = "name")
    val name:String)
