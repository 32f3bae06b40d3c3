package app.event

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Unlike the Select events, action defaults to "Unsubscribe"; the data key stays the same.
 */
data class VasUnsubscribeEvent(@JsonKey("data") val data: String,
                               @JsonKey("action") val action: String = "Unsubscribe")
