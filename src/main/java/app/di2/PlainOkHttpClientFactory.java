/*
 * Builds the plain OkHttpClient by passing seven dependencies to
 * AppModule.providePlainOkHttpClient. It takes the same inputs, in the same order, as
 * AuthenticatedOkHttpClientFactory: the Application, the SessionPreferences, four interceptors and
 * an HttpLoggingInterceptor. The only difference is the module method it calls. Each get()
 * resolves every provider again, and no client is cached, so any sharing of one client comes from
 * the module or from wrapping this provider.
 */
package app.di2;

import di.AppModule;

import android.app.Application;

import app.session.SessionPreferences;
import network.AuthHeaderInterceptor;
import network.ConnectivityInterceptor;
import network.TokenRefreshInterceptor;
import network.SessionInterceptor;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class PlainOkHttpClientFactory implements javax.inject.Provider {
  public final AppModule module;

  public final javax.inject.Provider<Application> applicationProvider;

  public final javax.inject.Provider<SessionPreferences> sessionProvider;

  /**
   * A to D follow the module method's parameter order: A is the connectivity interceptor, B the
   * token refresh interceptor, C the auth header interceptor and D the session interceptor.
   */
  public final javax.inject.Provider<ConnectivityInterceptor> interceptorProviderA;

  public final javax.inject.Provider<TokenRefreshInterceptor> interceptorProviderB;

  public final javax.inject.Provider<AuthHeaderInterceptor> interceptorProviderC;

  public final javax.inject.Provider<SessionInterceptor> interceptorProviderD;

  public final javax.inject.Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public PlainOkHttpClientFactory(AppModule module, javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<SessionPreferences> sessionProvider, javax.inject.Provider<ConnectivityInterceptor> interceptorProviderA,
      javax.inject.Provider<TokenRefreshInterceptor> interceptorProviderB,
      javax.inject.Provider<AuthHeaderInterceptor> interceptorProviderC,
      javax.inject.Provider<SessionInterceptor> interceptorProviderD,
      javax.inject.Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.sessionProvider = sessionProvider;
    this.interceptorProviderA = interceptorProviderA;
    this.interceptorProviderB = interceptorProviderB;
    this.interceptorProviderC = interceptorProviderC;
    this.interceptorProviderD = interceptorProviderD;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Arguments are evaluated left to right, so a provider that throws stops the later providers
    // from being asked and keeps the module from being called.
    return providePlainOkHttpClient(module, applicationProvider.get(), sessionProvider.get(), interceptorProviderA.get(), interceptorProviderB.get(), interceptorProviderC.get(), interceptorProviderD.get(), loggingInterceptorProvider.get());
  }

  public static PlainOkHttpClientFactory create(AppModule module,
      javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<SessionPreferences> sessionProvider,
      javax.inject.Provider<ConnectivityInterceptor> interceptorProviderA,
      javax.inject.Provider<TokenRefreshInterceptor> interceptorProviderB,
      javax.inject.Provider<AuthHeaderInterceptor> interceptorProviderC,
      javax.inject.Provider<SessionInterceptor> interceptorProviderD,
      javax.inject.Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    return new PlainOkHttpClientFactory(module, applicationProvider, sessionProvider, interceptorProviderA, interceptorProviderB, interceptorProviderC, interceptorProviderD, loggingInterceptorProvider);
  }

  public static OkHttpClient providePlainOkHttpClient(AppModule module, Application application,
      SessionPreferences sessionPreferences, ConnectivityInterceptor connectivityInterceptor,
      TokenRefreshInterceptor tokenRefreshInterceptor, AuthHeaderInterceptor authHeaderInterceptor,
      SessionInterceptor sessionInterceptor,
      HttpLoggingInterceptor httpLoggingInterceptor) {
    // Rejects a null client from the module with a NullPointerException. Which of the given
    // interceptors the plain client actually installs is decided in AppModule.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.providePlainOkHttpClient(application, sessionPreferences, connectivityInterceptor, tokenRefreshInterceptor, authHeaderInterceptor, sessionInterceptor, httpLoggingInterceptor));
  }
}
