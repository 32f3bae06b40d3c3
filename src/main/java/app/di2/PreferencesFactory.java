package app.di2;

import dagger.internal.Preconditions;
import di.AppModule;
import javax.inject.Provider;

import android.app.Application;

import app.session.SessionPreferences;

/**
 * Provides the SessionPreferences that AppServiceCFactory and both OkHttp client factories take as
 * input. Each get() calls the module again.
 */
public final class PreferencesFactory implements Provider {
  public final AppModule module;

  public final Provider<Application> applicationProvider;

  public PreferencesFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SessionPreferences get() {
    return providePreferences(module, applicationProvider.get());
  }

  public static PreferencesFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new PreferencesFactory(module, applicationProvider);
  }

  public static SessionPreferences providePreferences(AppModule module, Application application) {
    return Preconditions.checkNotNullFromProvides(module.providePreferences(application));
  }
}
