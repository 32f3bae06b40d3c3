package app.chatbot

import com.google.gson.annotations.SerializedName as JsonKey

/** One value-added service subscription of a VAS card; its id, the card's button data, is set after parsing. */
class Vas2(
    @field:JsonKey("arName") val arName: String,
    @field:JsonKey("enName") val enName: String,
    @field:JsonKey("cost") val cost: String,
    @field:JsonKey("id") private var id: String,
) {
    fun getId(): String = id

    fun setId(id: String) {
        this.id = id
    }
}
