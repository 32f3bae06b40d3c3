/*
 * Builds one OkHttp client and one Retrofit instance from a configured Builder, then creates
 * service interfaces from that Retrofit. Builder.build runs the caller's block to set timeouts,
 * logging, cache, interceptors, call adapters, authenticator and Gson type adapters, then passes
 * itself to the constructor, whose init reads those values. Unset timeouts fall back to 25
 * seconds, and the Gson converter is the only converter factory registered.
 */
package net.renladex

import com.google.gson.GsonBuilder
import okhttp3.Authenticator
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit

class RetrofitClient(builder: Builder) {
    private val retrofit: Retrofit
    val okHttpClient: OkHttpClient

    /**
     * Services share this client's base URL, OkHttp client, Gson converter and call adapters.
     */
    fun <T> create(service: Class<T>): T = retrofit.create(service)

    /**
     * Each pair registers its second value as the Gson type adapter for its first type. Gson
     * rejects a value that is not a serializer, deserializer, instance creator or TypeAdapter. A
     * null or empty list gives a plain Gson.
     */
    fun createGsonFactory(jsonConvertAdaptersList: List<Pair<Type, Any>>?): Converter.Factory {
        val gsonBuilder = GsonBuilder()
        jsonConvertAdaptersList?.forEach { pair ->
            gsonBuilder.registerTypeAdapter(pair.first, pair.second)
        }
        return GsonConverterFactory.create(gsonBuilder.create())
    }

    init {

        val baseUrl = builder.baseUrl
        val readTimeout = builder.readTimeout ?: DEFAULT_TIMEOUT_SECONDS
        val writeTimeout = builder.writeTimeout ?: DEFAULT_TIMEOUT_SECONDS
        val connectTimeout = builder.connectTimeout ?: DEFAULT_TIMEOUT_SECONDS
        val loggingEnabled = builder.loggingEnabled
        val interceptors: MutableList<Interceptor> = builder.interceptors
        val callAdapterFactories: MutableList<CallAdapter.Factory> = builder.callAdapterFactories
        val converterFactory: Converter.Factory = createGsonFactory(builder.jsonConverters)
        val cache: Cache? = builder.cache
        val authenticator = builder.authenticator

        // The logger is added before the listed interceptors, so it sees each request before they
        // change it. A null cache means no response caching.
        okHttpClient =
            OkHttpClient().newBuilder().useDefaultLoggerInterceptor(loggingEnabled)
                .addInterceptors(interceptors).readTimeout(readTimeout, TimeUnit.SECONDS)
                .writeTimeout(writeTimeout, TimeUnit.SECONDS).connectTimeout(connectTimeout, TimeUnit.SECONDS)
                .cache(cache).authenticator(authenticator).build()

        // Retrofit.Builder.baseUrl throws IllegalArgumentException for a URL that cannot be
        // parsed, or for one whose path does not end in a slash.
        retrofit = Retrofit.Builder().baseUrl(baseUrl).client(okHttpClient)
            .addConverterFactory(converterFactory).addCallAdapters(callAdapterFactories).build()
    }

    interface JsonConverterProvider {
        fun provideConverters(): List<Pair<Type, Any>>
    }

    class Builder(val baseUrl: String) {
        var readTimeout: Long? = null
        var writeTimeout: Long? = null
        var connectTimeout: Long? = null
        var loggingEnabled = false
        var cache: Cache? = null
        var callAdapterFactories: MutableList<CallAdapter.Factory> = ArrayList()
        var interceptors: MutableList<Interceptor> = ArrayList()
        /**
         * NONE makes no retry when the server sends an authentication challenge.
         */
        var authenticator: Authenticator = Authenticator.NONE
        var jsonConverters: List<Pair<Type, Any>>? = listOf()

        fun addCallAdapterFactory(callAdapterFactory: CallAdapter.Factory): Builder {
            this.callAdapterFactories.add(callAdapterFactory)
            return this
        }

        fun enableLogging(): Builder {
            this.loggingEnabled = true
            return this
        }

        fun addInterceptor(interceptor: Interceptor): Builder {
            this.interceptors.add(interceptor)
            return this
        }

        /**
         * Unlike the other setters this returns Unit, so it cannot be chained. It replaces any
         * earlier list, and a null provider stores null, which createGsonFactory treats as no
         * adapters.
         */
        fun setJsonConverterProvider(customJsonConverters: JsonConverterProvider?) {
            jsonConverters = customJsonConverters?.provideConverters()
        }

        /**
         * The block mutates this same Builder before the client reads it, so settings made inside
         * the block take effect.
         */
        fun build(buildBlock: Builder.() -> Unit): RetrofitClient {
            buildBlock(this)
            return RetrofitClient(this)
        }
    }

    companion object {
        /**
         * Used for read, write and connect timeouts alike: unset values become 25 seconds each.
         */
        const val DEFAULT_TIMEOUT_SECONDS: Long = 25
    }
}
