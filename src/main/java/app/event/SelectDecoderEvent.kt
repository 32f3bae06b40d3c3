package app.event

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * This serializes to the same keys and default as SelectContractEvent.
 */
data class SelectDecoderEvent(@JsonKey("data") val data: String, @JsonKey("action") val action:String = "Select")
