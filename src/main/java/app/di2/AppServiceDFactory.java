/*
 * Turns AppModule.provideTokenRefreshInterceptor into a Provider. Each get() fetches the
 * Application from applicationProvider and passes it, with the module, to provideServiceD; nothing
 * is cached. create and the constructor only store the two references.
 */
package app.di2;

import di.AppModule;

import android.app.Application;

import network.TokenRefreshInterceptor;

public final class AppServiceDFactory implements javax.inject.Provider {
  public final AppModule module;

  public final javax.inject.Provider<Application> applicationProvider;

  public AppServiceDFactory(AppModule module,
      javax.inject.Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TokenRefreshInterceptor get() {
    return provideServiceD(module, applicationProvider.get());
  }

  public static AppServiceDFactory create(AppModule module,
      javax.inject.Provider<Application> applicationProvider) {
    return new AppServiceDFactory(module, applicationProvider);
  }

  /**
   * Can be called directly when the Application is already at hand; a null result from the module
   * raises a NullPointerException instead of being returned.
   */
  public static TokenRefreshInterceptor provideServiceD(AppModule module, Application application) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideTokenRefreshInterceptor(application));
  }
}
