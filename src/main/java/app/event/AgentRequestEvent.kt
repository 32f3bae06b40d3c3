package app.event

import json.JsonKey

/**
 * Keys keep the capitalized names; renaming a property leaves its key unchanged.
 */
data class AgentRequestEvent(
    @JsonKey("NameValue") val NameValue: String,
    @JsonKey("EmailValue") val EmailValue: String,
    @JsonKey("ContactNumberValue") val ContactNumberValue: String
)
