/*
 * Builds one shared IP-lookup client: a lazily created Retrofit service over an OkHttp client with
 * fixed timeouts sends the /json request, and any failure is rewritten into a plain exception
 * before subscribers see it. getIpDetails is the only public call. It chains the request, the
 * error mapping and the thread choice, so callers get a Single that already runs off the calling
 * thread.
 */
package app.geocountry

import app.util2.AppConstants2
import io.reactivex.Single
import io.reactivex.SingleSource
import lanmetec.duapp.datamodels.models.renveren.FetchNetworkIPDetailsResponse
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import java.util.concurrent.TimeUnit

object IpInfoClient {

    private const val baseUrl = "https://pro.ip-api.com"

    /**
     * Read once, when this object is first initialized.
     */
    private val apiKey = AppConstants2.ipLocationApiKey

    /**
     * Retrofit and OkHttp are built on the first getIpDetails call and reused for every later one.
     */
    private val service by lazy {
        getServiceFactory().create(IpInfoApi::class.java)
    }

    private fun getServiceFactory(): Retrofit {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(okHttpClient())
            .build()
    }

    private fun okHttpClient(): OkHttpClient {
        val loggingInterceptor = HttpLoggingInterceptor()

        // At level NONE the interceptor is in the chain but logs nothing.
        loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE

        return OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(40, TimeUnit.SECONDS)
            .readTimeout(40, TimeUnit.SECONDS)
            .addInterceptor(loggingInterceptor)
            .build()
    }

    /**
     * Asks for exactly six fields. Because both subscribeOn and observeOn use the io scheduler,
     * results arrive on a background thread, so callers that touch views must switch threads
     * themselves.
     */
    fun getIpDetails() = service.fetchIpDetails(apiKey, "status,country,query,lat,lon,countryCode")
        .onErrorResumeNext(ErrorMapper)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.schedulers.Schedulers.io())

    /**
     * Passed to onErrorResumeNext, which swaps any upstream error for an error Single that carries
     * the mapped exception, so subscribers never see the raw Retrofit or IO error.
     */
    private object ErrorMapper : (Throwable) -> SingleSource<out FetchNetworkIPDetailsResponse?>{
        override fun invoke(error: Throwable): SingleSource<out FetchNetworkIPDetailsResponse?> {
            return Single.error(toUserFacingError(error))
        }
    }

    // HTTP errors carry their status code as the message; everything else gets a generic one
    private fun toUserFacingError(error: Throwable): Throwable{
        if (error is HttpException) {
            try {
                // If reading the error body throws here, the catch falls through to the generic
                // message below.
                val errorResponse = error.c()
                return Exception(errorResponse?.b().toString())
            } catch (ignored: Exception) {
            }
        }
        // Used for non-HTTP failures, such as timeouts or no connection, and for HTTP errors whose
        // body could not be read.
        return Exception("Something went wrong")
    }

}
