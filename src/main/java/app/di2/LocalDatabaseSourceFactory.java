/*
 * Takes the same inputs as DatabaseSourceFactory, an Application and a Room Migration array, but
 * routes them through AppModule.provideLocalDatabaseSource. The two therefore yield DataBaseSource
 * objects built by different module methods. Each get() resolves both providers again, Application
 * first, and nothing is cached here.
 */
package app.di2;

import di.AppModule;

import android.app.Application;

import lanmetec.duapp.splash.data.local.DataBaseSource;

public final class LocalDatabaseSourceFactory implements javax.inject.Provider {
  public final AppModule module;

  public final javax.inject.Provider<Application> applicationProvider;

  public final javax.inject.Provider<androidx.room.migration.Migration[]> entitiesProvider;

  public LocalDatabaseSourceFactory(AppModule module,
      javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<androidx.room.migration.Migration[]> entitiesProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.entitiesProvider = entitiesProvider;
  }

  @Override
  public DataBaseSource get() {
    return provideLocalDatabaseSource(module, applicationProvider.get(), entitiesProvider.get());
  }

  public static LocalDatabaseSourceFactory create(AppModule module,
      javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<androidx.room.migration.Migration[]> entitiesProvider) {
    return new LocalDatabaseSourceFactory(module, applicationProvider, entitiesProvider);
  }

  public static DataBaseSource provideLocalDatabaseSource(AppModule module, Application application,
      androidx.room.migration.Migration[] entities) {
    // A null source from the module raises a NullPointerException. An empty migration array is
    // passed on as it is, since only the result is checked.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideLocalDatabaseSource(application, entities));
  }
}
