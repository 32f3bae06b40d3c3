/*
 * Adds authorization, language and JSON headers to every OkHttp request before passing it on down
 * the chain.
 */
package com.fenlezo.chatbot.android.network

import com.fenlezo.chatbot.android.bot.BlackstoneChatBotClient
import okhttp3.Interceptor
import okhttp3.Response

class HeadersInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val request = originalRequest.newBuilder()
        val accessToken = BlackstoneChatBotClient.accessToken
        // An Authorization header the caller already set is kept, and the shared client token is
        // added only when it is non-empty.
        if (accessToken.isNotEmpty() && originalRequest.headers["Authorization"] == null)
            request.header("Authorization", "Bearer $accessToken")

        request.header("Accept-Language", "en")
        request.header("Accept", "application/json")
        request.header("Content-Type", "application/json")
        request.method(originalRequest.method, originalRequest.body)
        return chain.proceed(request.build())
    }
}
