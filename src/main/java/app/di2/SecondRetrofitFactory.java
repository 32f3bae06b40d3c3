package app.di2;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

/**
 * Same inputs as RetrofitFactory, but it goes through module.provideSecondRetrofit. Which client
 * it wraps depends on the binding of okHttpClientProvider.
 */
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
  public u70.t_2 get() {
    return provideSecondRetrofit(module, okHttpClientProvider.get(), gsonProvider.get());
  }

  public static SecondRetrofitFactory create(AppModule module,
      javax.inject.Provider<OkHttpClient> okHttpClientProvider, javax.inject.Provider<Gson> gsonProvider) {
    return new SecondRetrofitFactory(module, okHttpClientProvider, gsonProvider);
  }

  public static u70.t_2 provideSecondRetrofit(AppModule module, OkHttpClient okHttpClient, Gson gson) {
    return pi.b_2.d(module.provideSecondRetrofit(okHttpClient, gson));
  }
}
