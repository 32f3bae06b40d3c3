/*
 * One recharge history entry with date and time in separate string fields, plus source and amount,
 * all held as unparsed strings.
 */
package app.chatbot

import com.google.gson.annotations.SerializedName

data class RechargeHistory(
    @field:SerializedName("date") val date: String,
    @field:SerializedName("source") val source: String,
    @field:SerializedName("time") val time: String,
    @field:SerializedName("amount") val amount: String,
) {
    override fun toString(): String = "DuRechargeHistory(date=$date, source=$source, time=$time, amount=$amount)"
}
