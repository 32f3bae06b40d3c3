package app.event

import json.JsonKey

/**
 * The action default repeats the literal key name "HistoryType" used for type.
 */
data class CreditIsHighEvent(@JsonKey("HistoryType") val type: String,
                                    @JsonKey("action") val action: String = "HistoryType")
