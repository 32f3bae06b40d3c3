package app.di2;

import android.app.Application;

import app.session.SessionPreferences;

/**
 * Provides the SessionPreferences that AppServiceCFactory and both OkHttp client factories take as
 * input. Each get() calls the module again.
 */
public final class PreferencesFactory implements t20.a_2 {
  public final AppModule module;

  public final t20.a_2<Application> applicationProvider;

  public PreferencesFactory(AppModule module,
      t20.a_2<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SessionPreferences get() {
    return providePreferences(module, applicationProvider.get());
  }

  public static PreferencesFactory create(AppModule module,
      t20.a_2<Application> applicationProvider) {
    return new PreferencesFactory(module, applicationProvider);
  }

  public static SessionPreferences providePreferences(AppModule module, Application application) {
    return pi.b_2.d(module.providePreferences(application));
  }
}
