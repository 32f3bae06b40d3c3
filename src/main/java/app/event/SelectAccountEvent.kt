/*
 * Carries a choiceset value, serialized with an action defaulting to "Select".
 */
package app.event

import com.google.gson.annotations.SerializedName

data class SelectAccountEvent (
        @SerializedName("choiceset") val choiceset: String,
        @SerializedName("action") val action: String = "Select")
