/*
 * Same shape as RetrofitFactory, but routes through AppModule.provideSecondRetrofit, giving a
 * Retrofit built by a different module method from its own OkHttpClient and Gson providers. The
 * providers are resolved again on every get(), client first. A null Retrofit raises a
 * NullPointerException, so injection sites never receive null.
 */
package app.di2;

import di.AppModule;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

public final class SecondRetrofitFactory implements javax.inject.Provider {
  public final AppModule module;

  public final javax.inject.Provider<OkHttpClient> okHttpClientProvider;

  public final javax.inject.Provider<Gson> gsonProvider;

  public SecondRetrofitFactory(AppModule module,
      javax.inject.Provider<OkHttpClient> okHttpClientProvider, javax.inject.Provider<Gson> gsonProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public retrofit2.Retrofit get() {
    return provideSecondRetrofit(module, okHttpClientProvider.get(), gsonProvider.get());
  }

  public static SecondRetrofitFactory create(AppModule module,
      javax.inject.Provider<OkHttpClient> okHttpClientProvider, javax.inject.Provider<Gson> gsonProvider) {
    return new SecondRetrofitFactory(module, okHttpClientProvider, gsonProvider);
  }

  public static retrofit2.Retrofit provideSecondRetrofit(AppModule module, OkHttpClient okHttpClient, Gson gson) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideSecondRetrofit(okHttpClient, gson));
  }
}
