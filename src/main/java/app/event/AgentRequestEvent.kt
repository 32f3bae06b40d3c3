package app.event

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Keys keep the capitalized names; renaming a property leaves its key unchanged.
 */
data class AgentRequestEvent(
    @JsonKey("NameValue") val NameValue: String,
    @JsonKey("EmailValue") val EmailValue: String,
    @JsonKey("ContactNumberValue") val ContactNumberValue: String
)
