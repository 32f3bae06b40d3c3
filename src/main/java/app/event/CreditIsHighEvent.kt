package app.event

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * The action default repeats the literal key name "HistoryType" used for type.
 */
data class CreditIsHighEvent(@JsonKey("HistoryType") val type: String,
                                    @JsonKey("action") val action: String = "HistoryType")
