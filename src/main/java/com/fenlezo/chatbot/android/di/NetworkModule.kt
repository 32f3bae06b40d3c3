package com.fenlezo.chatbot.android.di

import com.fenlezo.chatbot.android.network.HeadersInterceptor
import net.renladex.RetrofitClient
import org.koin.dsl.module
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 * The bot server's client. The system property duapp.baseUrl, when set, points it at another
 * server (the backend stand-in).
 */
val networkModule = module {
    single {
        RetrofitClient.Builder(System.getProperty("duapp.baseUrl", "https://directline.botframework.com/v3/directline/")).build {
            addInterceptor(HeadersInterceptor())
            addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        }
    }
}
