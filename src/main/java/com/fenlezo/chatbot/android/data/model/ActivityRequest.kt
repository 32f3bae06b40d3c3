/*
 * Request body for posting one chat activity, built by toRequest. Messages set text and events set
 * name, and the field not used stays null.
 */
package com.fenlezo.chatbot.android.data.model

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * Each annotation's lambdashowAlertDialogDu1 value repeats its property name. value carries the
 * activity's data for both messages and events.
 */
data class ActivityRequest(
    @SerializedName(value = "locale") val locale: String,
    @SerializedName(value = "type") val type: String,
    @SerializedName(value = "from") val from: ActivityRequestFromModel,
    @SerializedName(value = "name") val name: String? = null, // 'event' only
    @SerializedName(value = "text") val text: String? = null, // 'message' only
    @SerializedName(value = "value") val value: JsonObject? = null
)
