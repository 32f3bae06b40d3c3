/*
 * Registers Koin singletons that build preferences from the Context and wrap them in the chatbot
 * cache.
 */
package com.fenlezo.chatbot.android.di

import android.content.Context
import android.content.SharedPreferences
import com.fenlezo.chatbot.android.cache.BlackStoneChatBotCache
import com.fenlezo.chatbot.android.cache.PreferenceHelper
import org.koin.dsl.module

val botModule = module {
    single(
        definition = { PreferenceHelper.defaultPrefs(get<Context>()) },
        qualifier = null
    )

    // Both definitions are single, so every injection shares one preferences object and one cache.
    single<BlackStoneChatBotCache>(
        definition = {
            val prefs = get<SharedPreferences>()
            return@single BlackStoneChatBotCache(prefs)
        },
        qualifier = null
    )
}
