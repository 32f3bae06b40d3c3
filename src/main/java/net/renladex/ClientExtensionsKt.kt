/*
 * Extension helpers for the Retrofit and OkHttp builders. Two of them register each factory or
 * interceptor from a list in list order, and one optionally adds a body-level HTTP logger. Each
 * returns the same builder, so calls chain.
 */
package net.renladex

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.CallAdapter
import retrofit2.Retrofit

fun Retrofit.Builder.addCallAdapters(callAdapters: List<CallAdapter.Factory>): Retrofit.Builder {
    callAdapters.forEach { adapter ->
        this.addCallAdapterFactory(adapter)
    }
    return this
}

fun OkHttpClient.Builder.addInterceptors(interceptors: List<Interceptor>): OkHttpClient.Builder {
    interceptors.forEach { interceptor ->
        this.addInterceptor(interceptor)
    }

    return this
}

fun OkHttpClient.Builder.useDefaultLoggerInterceptor(
    useLoggerInterceptor: Boolean
): OkHttpClient.Builder {
    if (useLoggerInterceptor) {
        val interceptor = HttpLoggingInterceptor()
        interceptor.level = HttpLoggingInterceptor.Level.BODY
        addInterceptor(interceptor)
    }
    return this
}
