/*
 * Provides one shared ApiClient from RetrofitClient and a new ApiRepository for each injection.
 */
package di.modules

import api.ApiClient
import api.ApiRepository
import net.renladex.RetrofitClient
import org.koin.dsl.module

val apiModule = module {
    single { get<RetrofitClient>().create(ApiClient::class.java) }
    factory { ApiRepository(get()) }
}
