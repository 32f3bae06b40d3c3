/*
 * One recharge entry; date, time and amount are kept as unparsed strings.
 */
package com.fenlezo.chatbot.android.du.model

data class DuRechargeHistory(
    var date: String = "",
    var source: String = "",
    var time: String = "",
    var amount: String = ""
)
