package com.fenlezo.chatbot.android.du.model

/** One value-added service subscription of a VAS card; id is the card's button data. */
data class DuVAS(
    var name: String,
    var expiryDate: String,
    var price: String,
    var id: String = ""
)
