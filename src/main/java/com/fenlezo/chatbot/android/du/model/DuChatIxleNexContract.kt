/*
 * Holds one account contract's number and name, each annotated with JsonKey to name its matching
 * key.
 */
package com.fenlezo.chatbot.android.du.model

import serialization.JsonKey

data class DuChatIxleNexContract(
    @field:JsonKey(name = "number")
    val number:String,
    @field:JsonKey(name = "name")
    val name:String)
