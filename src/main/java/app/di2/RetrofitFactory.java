package app.di2;

import dagger.internal.Preconditions;
import di.AppModule;
import javax.inject.Provider;
import retrofit2.Retrofit;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

/**
 * Pairs an OkHttpClient with Gson through module.provideRetrofit. Which client arrives depends on
 * how okHttpClientProvider is bound. Each get() fetches both again.
 */
public final class RetrofitFactory implements Provider {
  public final AppModule module;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<Gson> gsonProvider;

  public RetrofitFactory(AppModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(module, okHttpClientProvider.get(), gsonProvider.get());
  }

  public static RetrofitFactory create(AppModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new RetrofitFactory(module, okHttpClientProvider, gsonProvider);
  }

  public static Retrofit provideRetrofit(AppModule module, OkHttpClient okHttpClient, Gson gson) {
    return Preconditions.checkNotNullFromProvides(module.provideRetrofit(okHttpClient, gson));
  }
}
