package app.di2;

import android.app.Application;

import app.session.SessionPreferences;
import network.AuthHeaderInterceptor;
import network.ConnectivityInterceptor;
import network.TokenRefreshInterceptor;
import network.SessionInterceptor;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Supplies the authenticated OkHttpClient. It takes exactly the same inputs as
 * PlainOkHttpClientFactory; only the module method it calls differs.
 */
public final class AuthenticatedOkHttpClientFactory implements t20.a_2 {
  public final AppModule module;

  public final t20.a_2<Application> applicationProvider;

  public final t20.a_2<SessionPreferences> sessionProvider;

  /**
   * The A–D letters here do not follow the AppService factories. B holds the
   * TokenRefreshInterceptor, while AppServiceBFactory builds the AuthHeaderInterceptor.
   */
  public final t20.a_2<ConnectivityInterceptor> interceptorProviderA;

  public final t20.a_2<TokenRefreshInterceptor> interceptorProviderB;

  public final t20.a_2<AuthHeaderInterceptor> interceptorProviderC;

  public final t20.a_2<SessionInterceptor> interceptorProviderD;

  public final t20.a_2<HttpLoggingInterceptor> loggingInterceptorProvider;

  public AuthenticatedOkHttpClientFactory(AppModule module,
      t20.a_2<Application> applicationProvider, t20.a_2<SessionPreferences> sessionProvider,
      t20.a_2<ConnectivityInterceptor> interceptorProviderA,
      t20.a_2<TokenRefreshInterceptor> interceptorProviderB,
      t20.a_2<AuthHeaderInterceptor> interceptorProviderC,
      t20.a_2<SessionInterceptor> interceptorProviderD,
      t20.a_2<HttpLoggingInterceptor> loggingInterceptorProvider) {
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
    // Java evaluates arguments left to right, so the providers are queried in parameter order.
    // That happens once per get() call, and nothing is cached here.
    return provideAuthenticatedOkHttpClient(module, applicationProvider.get(), sessionProvider.get(), interceptorProviderA.get(), interceptorProviderB.get(), interceptorProviderC.get(), interceptorProviderD.get(), loggingInterceptorProvider.get());
  }

  public static AuthenticatedOkHttpClientFactory create(AppModule module,
      t20.a_2<Application> applicationProvider, t20.a_2<SessionPreferences> sessionProvider,
      t20.a_2<ConnectivityInterceptor> interceptorProviderA,
      t20.a_2<TokenRefreshInterceptor> interceptorProviderB,
      t20.a_2<AuthHeaderInterceptor> interceptorProviderC,
      t20.a_2<SessionInterceptor> interceptorProviderD,
      t20.a_2<HttpLoggingInterceptor> loggingInterceptorProvider) {
    return new AuthenticatedOkHttpClientFactory(module, applicationProvider, sessionProvider, interceptorProviderA, interceptorProviderB, interceptorProviderC, interceptorProviderD, loggingInterceptorProvider);
  }

  /**
   * Static form for callers already holding every dependency. Each one goes to
   * module.provideAuthenticatedOkHttpClient unchanged.
   */
  public static OkHttpClient provideAuthenticatedOkHttpClient(AppModule module, Application application,
      SessionPreferences sessionPreferences, ConnectivityInterceptor connectivityInterceptor,
      TokenRefreshInterceptor tokenRefreshInterceptor, AuthHeaderInterceptor authHeaderInterceptor,
      SessionInterceptor sessionInterceptor,
      HttpLoggingInterceptor httpLoggingInterceptor) {
    return pi.b_2.d(module.provideAuthenticatedOkHttpClient(application, sessionPreferences, connectivityInterceptor, tokenRefreshInterceptor, authHeaderInterceptor, sessionInterceptor, httpLoggingInterceptor));
  }
}
