/*
 * Supplies a Retrofit by passing an OkHttpClient and a Gson to AppModule.provideRetrofit. Which
 * client arrives depends on how okHttpClientProvider is wired, because the plain and the
 * authenticated client factories produce the same OkHttpClient type. get() resolves the client
 * before the Gson and caches nothing; a null Retrofit from the module raises a
 * NullPointerException.
 */
package app.di2;

import di.AppModule;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

public final class RetrofitFactory implements javax.inject.Provider {
  public final AppModule module;

  public final javax.inject.Provider<OkHttpClient> okHttpClientProvider;

  public final javax.inject.Provider<Gson> gsonProvider;

  public RetrofitFactory(AppModule module, javax.inject.Provider<OkHttpClient> okHttpClientProvider,
      javax.inject.Provider<Gson> gsonProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public retrofit2.Retrofit get() {
    return provideRetrofit(module, okHttpClientProvider.get(), gsonProvider.get());
  }

  public static RetrofitFactory create(AppModule module,
      javax.inject.Provider<OkHttpClient> okHttpClientProvider, javax.inject.Provider<Gson> gsonProvider) {
    return new RetrofitFactory(module, okHttpClientProvider, gsonProvider);
  }

  public static retrofit2.Retrofit provideRetrofit(AppModule module, OkHttpClient okHttpClient, Gson gson) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideRetrofit(okHttpClient, gson));
  }
}
