/*
 * Holds name, email and contact number, which Gson serializes under keys matching the property
 * names.
 */
package app.event

import com.google.gson.annotations.SerializedName

data class AgentRequestEvent(
    @SerializedName("NameValue") val NameValue: String,
    @SerializedName("EmailValue") val EmailValue: String,
    @SerializedName("ContactNumberValue") val ContactNumberValue: String
)
