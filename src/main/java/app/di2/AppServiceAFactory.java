package app.di2;

import android.app.Application;

import network.ConnectivityInterceptor;

/**
 * Despite the generic name, this yields the ConnectivityInterceptor via
 * module.provideConnectivityInterceptor. The client factories receive it as interceptorProviderA.
 */
public final class AppServiceAFactory implements t20.a_2 {
  public final AppModule module;

  public final t20.a_2<Application> applicationProvider;

  public AppServiceAFactory(AppModule module,
      t20.a_2<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ConnectivityInterceptor get() {
    return provideServiceA(module, applicationProvider.get());
  }

  public static AppServiceAFactory create(AppModule module,
      t20.a_2<Application> applicationProvider) {
    return new AppServiceAFactory(module, applicationProvider);
  }

  public static ConnectivityInterceptor provideServiceA(AppModule module, Application application) {
    return pi.b_2.d(module.provideConnectivityInterceptor(application));
  }
}
