package app.di2;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

/**
 * Same inputs as RetrofitFactory, but it goes through module.provideSecondRetrofit. Which client
 * it wraps depends on the binding of okHttpClientProvider.
 */
public final class SecondRetrofitFactory implements t20.a_2 {
  public final AppModule module;

  public final t20.a_2<OkHttpClient> okHttpClientProvider;

  public final t20.a_2<Gson> gsonProvider;

  public SecondRetrofitFactory(AppModule module,
      t20.a_2<OkHttpClient> okHttpClientProvider, t20.a_2<Gson> gsonProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public u70.t_2 get() {
    return provideSecondRetrofit(module, okHttpClientProvider.get(), gsonProvider.get());
  }

  public static SecondRetrofitFactory create(AppModule module,
      t20.a_2<OkHttpClient> okHttpClientProvider, t20.a_2<Gson> gsonProvider) {
    return new SecondRetrofitFactory(module, okHttpClientProvider, gsonProvider);
  }

  public static u70.t_2 provideSecondRetrofit(AppModule module, OkHttpClient okHttpClient, Gson gson) {
    return pi.b_2.d(module.provideSecondRetrofit(okHttpClient, gson));
  }
}
