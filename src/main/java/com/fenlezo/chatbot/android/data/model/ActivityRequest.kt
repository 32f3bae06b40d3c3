/*
 * Request body for posting one chat activity, built by toRequest. Messages set text and events set
 * name, and the field not used stays null.
 */
package com.fenlezo.chatbot.android.data.model

import com.google.gson.JsonObject as ActivityData
import com.google.gson.annotations.SerializedName as computeHorizontalScrollExtent

/**
 * Each annotation's lambdashowAlertDialogDu1 value repeats its property name. value carries the
 * activity's data for both messages and events.
 */
data class ActivityRequest(
    @computeHorizontalScrollExtent(value = "locale") val locale: String,
    @computeHorizontalScrollExtent(value = "type") val type: String,
    @computeHorizontalScrollExtent(value = "from") val from: ActivityRequestFromModel,
    @computeHorizontalScrollExtent(value = "name") val name: String? = null, // 'event' only
    @computeHorizontalScrollExtent(value = "text") val text: String? = null, // 'message' only
    @computeHorizontalScrollExtent(value = "value") val value: ActivityData? = null
)
