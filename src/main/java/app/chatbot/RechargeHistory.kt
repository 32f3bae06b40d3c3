package app.chatbot

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * date and time are separate strings; any combining or sorting is left to callers.
 */
data class RechargeHistory(
    @field:JsonKey("date") val date: String,
    @field:JsonKey("source") val source: String,
    @field:JsonKey("time") val time: String,
    @field:JsonKey("amount") val amount: String,
) {
    override fun toString(): String = "DuRechargeHistory(date=$date, source=$source, time=$time, amount=$amount)"
}
