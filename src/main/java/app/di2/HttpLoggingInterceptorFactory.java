/*
 * Supplies an HttpLoggingInterceptor from AppModule.provideHttpLoggingInterceptor with no other
 * inputs. This is the type both OkHttpClient factories take as their last dependency. A null from
 * the module raises a NullPointerException rather than being returned.
 */
package app.di2;

import di.AppModule;

import okhttp3.logging.HttpLoggingInterceptor;

public final class HttpLoggingInterceptorFactory implements javax.inject.Provider {
  public final AppModule module;

  public HttpLoggingInterceptorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideHttpLoggingInterceptor(module);
  }

  public static HttpLoggingInterceptorFactory create(AppModule module) {
    return new HttpLoggingInterceptorFactory(module);
  }

  public static HttpLoggingInterceptor provideHttpLoggingInterceptor(AppModule module) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideHttpLoggingInterceptor());
  }
}
