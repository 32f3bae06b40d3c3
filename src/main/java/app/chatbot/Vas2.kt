package app.chatbot

import com.google.gson.annotations.SerializedName

/** One value-added service subscription of a VAS card; its id, the card's button data, is set after parsing. */
class Vas2(
    @field:SerializedName("arName") val arName: String,
    @field:SerializedName("enName") val enName: String,
    @field:SerializedName("cost") val cost: String,
    @field:SerializedName("id") private var id: String,
) {
    fun getId(): String = id

    fun setId(id: String) {
        this.id = id
    }
}
