package app.event

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * The rating is sent as text, and action repeats the key name "RateNumber".
 */
data class SubmitRateEvent(@JsonKey("RateNumber") val rating:String,
                           @JsonKey("action")val action:String = "RateNumber")
