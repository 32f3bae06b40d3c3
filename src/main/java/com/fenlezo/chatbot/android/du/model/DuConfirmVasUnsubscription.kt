/*
 * Pairs a name with a mobile number; both default to empty strings.
 */
package com.fenlezo.chatbot.android.du.model

data class DuConfirmVasUnsubscription(
    var name: String = "",
    var mobileNumber: String = ""
)
