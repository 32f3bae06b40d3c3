/*
 * Builds the authenticated OkHttpClient by passing seven dependencies to
 * AppModule.provideAuthenticatedOkHttpClient: the Application, the SessionPreferences, four
 * interceptors and an HttpLoggingInterceptor. Each dependency arrives as its own Provider, so
 * every get() resolves all seven again before the module runs, and no client is cached here. The
 * constructor and create take the providers in the same order as the module method's parameters.
 * Because each provider has a distinct type, passing them in the wrong slot does not compile.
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

public final class AuthenticatedOkHttpClientFactory implements javax.inject.Provider {
  public final AppModule module;

  public final javax.inject.Provider<Application> applicationProvider;

  public final javax.inject.Provider<SessionPreferences> sessionProvider;

  /**
   * The letters A to D follow the parameter order of provideAuthenticatedOkHttpClient. A is the
   * connectivity interceptor, B the token refresh interceptor, C the auth header interceptor and D
   * the session interceptor.
   */
  public final javax.inject.Provider<ConnectivityInterceptor> interceptorProviderA;

  public final javax.inject.Provider<TokenRefreshInterceptor> interceptorProviderB;

  public final javax.inject.Provider<AuthHeaderInterceptor> interceptorProviderC;

  public final javax.inject.Provider<SessionInterceptor> interceptorProviderD;

  /**
   * Resolved last; the module receives it as its final argument.
   */
  public final javax.inject.Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public AuthenticatedOkHttpClientFactory(AppModule module,
      javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<SessionPreferences> sessionProvider,
      javax.inject.Provider<ConnectivityInterceptor> interceptorProviderA,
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
    // Java evaluates arguments left to right, so the providers are asked in field order. If one
    // throws, the providers after it are never asked and the module is never called.
    return provideAuthenticatedOkHttpClient(module, applicationProvider.get(), sessionProvider.get(), interceptorProviderA.get(), interceptorProviderB.get(), interceptorProviderC.get(), interceptorProviderD.get(), loggingInterceptorProvider.get());
  }

  public static AuthenticatedOkHttpClientFactory create(AppModule module,
      javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<SessionPreferences> sessionProvider,
      javax.inject.Provider<ConnectivityInterceptor> interceptorProviderA,
      javax.inject.Provider<TokenRefreshInterceptor> interceptorProviderB,
      javax.inject.Provider<AuthHeaderInterceptor> interceptorProviderC,
      javax.inject.Provider<SessionInterceptor> interceptorProviderD,
      javax.inject.Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    return new AuthenticatedOkHttpClientFactory(module, applicationProvider, sessionProvider, interceptorProviderA, interceptorProviderB, interceptorProviderC, interceptorProviderD, loggingInterceptorProvider);
  }

  public static OkHttpClient provideAuthenticatedOkHttpClient(AppModule module, Application application,
      SessionPreferences sessionPreferences, ConnectivityInterceptor connectivityInterceptor,
      TokenRefreshInterceptor tokenRefreshInterceptor, AuthHeaderInterceptor authHeaderInterceptor,
      SessionInterceptor sessionInterceptor,
      HttpLoggingInterceptor httpLoggingInterceptor) {
    // Rejects a null client from the module with a NullPointerException. The order in which the
    // interceptors are added to the client is decided inside AppModule, not here.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideAuthenticatedOkHttpClient(application, sessionPreferences, connectivityInterceptor, tokenRefreshInterceptor, authHeaderInterceptor, sessionInterceptor, httpLoggingInterceptor));
  }
}
