/*
 * Supplies Gson from AppModule.provideGson, needing only the module. Each get() asks the module
 * again, and a null result raises a NullPointerException.
 */
package app.di2;

import di.AppModule;

import com.google.gson.Gson;

public final class GsonFactory implements javax.inject.Provider {
  public final AppModule module;

  public GsonFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static GsonFactory create(AppModule module) {
    return new GsonFactory(module);
  }

  public static Gson provideGson(AppModule module) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideGson());
  }
}
