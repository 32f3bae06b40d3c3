/*
 * Retrofit calls for starting, resuming and refreshing a chat conversation and posting activities
 * to it. The three conversation calls return a Single of Conversation, which
 * ConversationRepository passes through unchanged.
 */
package com.fenlezo.chatbot.android.data.conversation

import com.fenlezo.chatbot.android.data.model.ActivityRequest
import com.fenlezo.chatbot.android.data.model.Conversation

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ConversationEndpoint {

    @POST("conversations")
    fun startConversation(): Single<Conversation>

    /**
     * conversationId is placed into the URL path and watermark is sent as a query parameter;
     * Kotlin callers that leave it out send 0.
     */
    @GET("conversations/{conversationId}")
    fun reconnectToConversation(
        @Path("conversationId") conversationId: String,
        @Query("watermark") watermark: Int = 0
    ): Single<Conversation>

    /**
     * The Authorization header is sent exactly as given, so the caller must add the scheme prefix.
     */
    @POST("tokens/refresh")
    fun refreshConversation(
        @Header("Authorization") token: String
    ): Single<Conversation>

    @POST("conversations/{conversationId}/activities")
    fun sendMessage(
        @Path("conversationId") conversationId: String,
        @Body message: ActivityRequest
    ): Completable

}
