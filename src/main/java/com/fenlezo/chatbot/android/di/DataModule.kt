/*
 * Provides one Retrofit-built conversation endpoint and repositories that wrap it.
 */
package com.fenlezo.chatbot.android.di

import com.fenlezo.chatbot.android.data.conversation.ConversationEndpoint
import com.fenlezo.chatbot.android.data.conversation.ConversationRepository
import net.renladex.RetrofitClient
import org.koin.dsl.module

val dataModule = module {
    single<ConversationEndpoint> {
        val client = get<RetrofitClient>()
        client.create(ConversationEndpoint::class.java)
    }

    // Being a factory, each request gets a new repository, yet all of them share the one endpoint
    // instance.
    factory<ConversationRepository> {
        val endpoint = get<ConversationEndpoint>()
        return@factory ConversationRepository(endpoint)
    }
}
