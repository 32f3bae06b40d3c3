package app.event

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * action defaults to "Select", the same as the account, decoder and package events.
 */
data class SelectContractEvent(@JsonKey("data") val data: String, @JsonKey("action") val action: String ="Select")
