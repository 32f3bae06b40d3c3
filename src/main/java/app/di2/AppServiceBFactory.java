/*
 * Turns AppModule.provideAuthHeaderInterceptor into a Provider. Each get() fetches the Application
 * from applicationProvider and passes it, with the module, to provideServiceB; nothing is cached.
 * create and the constructor only store the two references.
 */
package app.di2;

import di.AppModule;

import android.app.Application;

import network.AuthHeaderInterceptor;

public final class AppServiceBFactory implements javax.inject.Provider {
  public final AppModule module;

  public final javax.inject.Provider<Application> applicationProvider;

  public AppServiceBFactory(AppModule module,
      javax.inject.Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AuthHeaderInterceptor get() {
    return provideServiceB(module, applicationProvider.get());
  }

  public static AppServiceBFactory create(AppModule module,
      javax.inject.Provider<Application> applicationProvider) {
    return new AppServiceBFactory(module, applicationProvider);
  }

  /**
   * Can be called directly when the Application is already at hand; a null result from the module
   * raises a NullPointerException instead of being returned.
   */
  public static AuthHeaderInterceptor provideServiceB(AppModule module, Application application) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideAuthHeaderInterceptor(application));
  }
}
