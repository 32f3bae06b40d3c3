/*
 * Pairs a history type, keyed "HistoryType", with an action defaulting to that same literal.
 */
package app.event

import com.google.gson.annotations.SerializedName

data class CreditIsHighEvent(@SerializedName("HistoryType") val type: String,
                                    @SerializedName("action") val action: String = "HistoryType")
