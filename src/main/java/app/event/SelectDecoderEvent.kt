/*
 * Carries a data string and an action that defaults to "Select".
 */
package app.event

import com.google.gson.annotations.SerializedName

data class SelectDecoderEvent(@SerializedName("data") val data: String, @SerializedName("action") val action:String = "Select")
