/*
 * Builds one shared RetrofitClient for a fixed base URL, with logging, HeaderInterceptor and an
 * RxJava2 call adapter.
 */
package di.modules

import net.renladex.HeaderInterceptor
import net.renladex.RetrofitClient
import org.koin.dsl.module
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

val retrofitModule = module {
    single {
        RetrofitClient.Builder("https://directline.botframework.com/v3/directline/").build {
            enableLogging()
            addInterceptor(HeaderInterceptor())
            // getOrNull passes null when no converter provider is registered, instead of failing
            // resolution.
            setJsonConverterProvider(getOrNull())
            addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        }
    }
}
