package app.event

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * The key is "choiceset" here, where the contract, decoder and package events use "data" or
 * "Package".
 */
data class SelectAccountEvent (
        @JsonKey("choiceset") val choiceset: String,
        @JsonKey("action") val action: String = "Select")
