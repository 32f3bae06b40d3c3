/*
 * Turns AppModule.provideConnectivityInterceptor into a Provider. Each get() fetches the
 * Application from applicationProvider and passes it, with the module, to provideServiceA; nothing
 * is cached. create and the constructor only store the two references.
 */
package app.di2;

import di.AppModule;

import android.app.Application;

import network.ConnectivityInterceptor;

public final class AppServiceAFactory implements javax.inject.Provider {
  public final AppModule module;

  public final javax.inject.Provider<Application> applicationProvider;

  public AppServiceAFactory(AppModule module,
      javax.inject.Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ConnectivityInterceptor get() {
    return provideServiceA(module, applicationProvider.get());
  }

  public static AppServiceAFactory create(AppModule module,
      javax.inject.Provider<Application> applicationProvider) {
    return new AppServiceAFactory(module, applicationProvider);
  }

  /**
   * Can be called directly when the Application is already at hand; a null result from the module
   * raises a NullPointerException instead of being returned.
   */
  public static ConnectivityInterceptor provideServiceA(AppModule module, Application application) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideConnectivityInterceptor(application));
  }
}
