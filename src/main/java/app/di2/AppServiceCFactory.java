/*
 * Turns AppModule.provideSessionInterceptor into a Provider. Each get() fetches a
 * SessionPreferences from preferencesProvider, so the interceptor is built from whatever instance
 * that provider yields at that moment; nothing is cached here.
 */
package app.di2;

import di.AppModule;

import app.session.SessionPreferences;
import network.SessionInterceptor;

public final class AppServiceCFactory implements javax.inject.Provider {
  public final AppModule module;

  public final javax.inject.Provider<SessionPreferences> preferencesProvider;

  public AppServiceCFactory(AppModule module,
      javax.inject.Provider<SessionPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SessionInterceptor get() {
    return provideServiceC(module, preferencesProvider.get());
  }

  public static AppServiceCFactory create(AppModule module,
      javax.inject.Provider<SessionPreferences> preferencesProvider) {
    return new AppServiceCFactory(module, preferencesProvider);
  }

  /**
   * Can be called directly when the preferences are already at hand; a null result from the module
   * raises a NullPointerException instead of being returned.
   */
  public static SessionInterceptor provideServiceC(AppModule module,
      SessionPreferences preferences) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideSessionInterceptor(preferences));
  }
}
