/*
 * Wraps AppModule.providePreferences as a Provider of SessionPreferences. This is the type taken
 * by AppServiceCFactory and by both OkHttpClient factories. Each get() fetches the Application and
 * builds through the module, with no caching here; a null result is rejected with a
 * NullPointerException.
 */
package app.di2;

import di.AppModule;

import android.app.Application;

import app.session.SessionPreferences;

public final class PreferencesFactory implements javax.inject.Provider {
  public final AppModule module;

  public final javax.inject.Provider<Application> applicationProvider;

  public PreferencesFactory(AppModule module,
      javax.inject.Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SessionPreferences get() {
    return providePreferences(module, applicationProvider.get());
  }

  public static PreferencesFactory create(AppModule module,
      javax.inject.Provider<Application> applicationProvider) {
    return new PreferencesFactory(module, applicationProvider);
  }

  public static SessionPreferences providePreferences(AppModule module, Application application) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.providePreferences(application));
  }
}
