package app.di2;

import dagger.internal.Preconditions;
import di.AppModule;
import javax.inject.Provider;
import retrofit2.Retrofit;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

/**
 * Same inputs as RetrofitFactory, but it goes through module.provideSecondRetrofit. Which client
 * it wraps depends on the binding of okHttpClientProvider.
 */
public final class SecondRetrofitFactory implements Provider {
  public final AppModule module;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<Gson> gsonProvider;

  public SecondRetrofitFactory(AppModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    return provideSecondRetrofit(module, okHttpClientProvider.get(), gsonProvider.get());
  }

  public static SecondRetrofitFactory create(AppModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new SecondRetrofitFactory(module, okHttpClientProvider, gsonProvider);
  }

  public static Retrofit provideSecondRetrofit(AppModule module, OkHttpClient okHttpClient, Gson gson) {
    return Preconditions.checkNotNullFromProvides(module.provideSecondRetrofit(okHttpClient, gson));
  }
}
