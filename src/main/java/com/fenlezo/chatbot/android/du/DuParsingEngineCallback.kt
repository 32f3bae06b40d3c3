package com.fenlezo.chatbot.android.du

import com.fenlezo.chatbot.android.bot.BlackstoneParsingError

/** Receives what DuParsingEngine made of each bot message. */
interface DuParsingEngineCallback {
    fun onParse(result: DuParseResult)
    fun onError(error: BlackstoneParsingError)
}
