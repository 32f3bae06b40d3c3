/*
 * Thin layer over ConversationEndpoint that forwards each call and returns the endpoint's result
 * unchanged. It adds only two things: the Bearer prefix on refresh, and a fixed watermark on
 * reconnect.
 */
package com.fenlezo.chatbot.android.data.conversation

import com.fenlezo.chatbot.android.data.model.ActivityRequest
import com.fenlezo.chatbot.android.data.model.Conversation

import io.reactivex.Completable
import io.reactivex.Single

class ConversationRepository(private val conversationEndpoint: ConversationEndpoint) {

    fun startConversation(): Single<Conversation> {
        return conversationEndpoint.startConversation()
    }

    /**
     *  Reconnects to an existing conversation by its conversationId
     */
    fun reconnectToConversation(conversationId: String) : Single<Conversation> {
        // The watermark argument is left out, so the endpoint default of 0 is always sent.
        return conversationEndpoint.reconnectToConversation(conversationId)
    }

    /**
     * Refreshes the given token, sent as a bearer token
     */
    fun refreshConversation(token: String): Single<Conversation> {
        // Expects the raw token: "abc" becomes "Bearer abc", while a token that already has the
        // prefix would go out as "Bearer Bearer abc".
        val bearerToken = "Bearer $token"
        return conversationEndpoint.refreshConversation(bearerToken)
    }

    fun sendMessage(conversationId: String, conversationRequest: ActivityRequest): Completable {
        return conversationEndpoint.sendMessage(conversationId, conversationRequest)
    }

}
