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
 * Supplies the plain OkHttpClient. Its inputs match AuthenticatedOkHttpClientFactory one for one;
 * only the module method called differs.
 */
public final class PlainOkHttpClientFactory implements t20.a_2 {
  public final AppModule module;

  public final t20.a_2<Application> applicationProvider;

  public final t20.a_2<SessionPreferences> sessionProvider;

  /**
   * The A–D letters do not match the AppService factory letters. Here B carries the
   * TokenRefreshInterceptor and C the AuthHeaderInterceptor.
   */
  public final t20.a_2<ConnectivityInterceptor> interceptorProviderA;

  public final t20.a_2<TokenRefreshInterceptor> interceptorProviderB;

  public final t20.a_2<AuthHeaderInterceptor> interceptorProviderC;

  public final t20.a_2<SessionInterceptor> interceptorProviderD;

  public final t20.a_2<HttpLoggingInterceptor> loggingInterceptorProvider;

  public PlainOkHttpClientFactory(AppModule module, t20.a_2<Application> applicationProvider,
      t20.a_2<SessionPreferences> sessionProvider, t20.a_2<ConnectivityInterceptor> interceptorProviderA,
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
    // Arguments are evaluated left to right, so each provider is queried in parameter order on
    // every get() call. No client is kept in this class.
    return providePlainOkHttpClient(module, applicationProvider.get(), sessionProvider.get(), interceptorProviderA.get(), interceptorProviderB.get(), interceptorProviderC.get(), interceptorProviderD.get(), loggingInterceptorProvider.get());
  }

  public static PlainOkHttpClientFactory create(AppModule module,
      t20.a_2<Application> applicationProvider, t20.a_2<SessionPreferences> sessionProvider,
      t20.a_2<ConnectivityInterceptor> interceptorProviderA,
      t20.a_2<TokenRefreshInterceptor> interceptorProviderB,
      t20.a_2<AuthHeaderInterceptor> interceptorProviderC,
      t20.a_2<SessionInterceptor> interceptorProviderD,
      t20.a_2<HttpLoggingInterceptor> loggingInterceptorProvider) {
    return new PlainOkHttpClientFactory(module, applicationProvider, sessionProvider, interceptorProviderA, interceptorProviderB, interceptorProviderC, interceptorProviderD, loggingInterceptorProvider);
  }

  public static OkHttpClient providePlainOkHttpClient(AppModule module, Application application,
      SessionPreferences sessionPreferences, ConnectivityInterceptor connectivityInterceptor,
      TokenRefreshInterceptor tokenRefreshInterceptor, AuthHeaderInterceptor authHeaderInterceptor,
      SessionInterceptor sessionInterceptor,
      HttpLoggingInterceptor httpLoggingInterceptor) {
    return pi.b_2.d(module.providePlainOkHttpClient(application, sessionPreferences, connectivityInterceptor, tokenRefreshInterceptor, authHeaderInterceptor, sessionInterceptor, httpLoggingInterceptor));
  }
}
