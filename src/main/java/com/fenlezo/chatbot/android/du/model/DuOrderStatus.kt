/*
 * Order number, date and status, all stored as strings; the date is not parsed.
 */
package com.fenlezo.chatbot.android.du.model

data class DuOrderStatus(
    var number: String = "",
    var date: String = "",
    var status: String = ""
)
