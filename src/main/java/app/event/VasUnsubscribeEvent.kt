/*
 * Carries a data string with an action defaulting to "Unsubscribe" for serialization.
 */
package app.event

import com.google.gson.annotations.SerializedName

data class VasUnsubscribeEvent(@SerializedName("data") val data: String,
                               @SerializedName("action") val action: String = "Unsubscribe")
