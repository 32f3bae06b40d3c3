/*
 * Wraps a data string under "data", with action defaulting to "Select".
 */
package app.event

import com.google.gson.annotations.SerializedName

data class SelectContractEvent(@SerializedName("data") val data: String, @SerializedName("action") val action: String ="Select")
