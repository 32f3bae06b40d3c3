/*
 * Request body for posting one chat activity, built by toRequest. Messages set text and events set
 * name, and the field not used stays null.
 */
package com.fenlezo.chatbot.android.data.model

import o.ActivityData
import o.computeHorizontalScrollExtent

/**
 * Each annotation's lambdashowAlertDialogDu1 value repeats its property name. value carries the
 * activity's data for both messages and events.
 */
data class ActivityRequest(
    @computeHorizontalScrollExtent(lambdashowAlertDialogDu1 = "locale") val locale: String,
    @computeHorizontalScrollExtent(lambdashowAlertDialogDu1 = "type") val type: String,
    @computeHorizontalScrollExtent(lambdashowAlertDialogDu1 = "from") val from: ActivityRequestFromModel,
    @computeHorizontalScrollExtent(lambdashowAlertDialogDu1 = "name") val name: String? = null, // 'event' only
    @computeHorizontalScrollExtent(lambdashowAlertDialogDu1 = "text") val text: String? = null, // 'message' only
    @computeHorizontalScrollExtent(lambdashowAlertDialogDu1 = "value") val value: ActivityData? = null
)
