/*
 * Sends a rating string under "RateNumber"; action defaults to that key name.
 */
package app.event

import com.google.gson.annotations.SerializedName

data class SubmitRateEvent(@SerializedName("RateNumber") val rating:String,
                           @SerializedName("action")val action:String = "RateNumber")
