/*
 * Supplies a DataBaseSource by passing the Application and a Room Migration array to
 * AppModule.provideDatabaseSource. The array comes from entitiesProvider, which has the type
 * DatabaseEntitiesFactory produces. Each get() resolves both inputs again and asks the module
 * again, so any reuse of one database instance depends on the module, not on this class.
 */
package app.di2;

import di.AppModule;

import android.app.Application;

import lanmetec.duapp.splash.data.local.DataBaseSource;

public final class DatabaseSourceFactory implements javax.inject.Provider {
  public final AppModule module;

  public final javax.inject.Provider<Application> applicationProvider;

  public final javax.inject.Provider<androidx.room.migration.Migration[]> entitiesProvider;

  public DatabaseSourceFactory(AppModule module,
      javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<androidx.room.migration.Migration[]> entitiesProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.entitiesProvider = entitiesProvider;
  }

  @Override
  public DataBaseSource get() {
    // The Application is fetched before the migration array; if either provider throws, the module
    // is not called.
    return provideDatabaseSource(module, applicationProvider.get(), entitiesProvider.get());
  }

  public static DatabaseSourceFactory create(AppModule module,
      javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<androidx.room.migration.Migration[]> entitiesProvider) {
    return new DatabaseSourceFactory(module, applicationProvider, entitiesProvider);
  }

  public static DataBaseSource provideDatabaseSource(AppModule module, Application application,
      androidx.room.migration.Migration[] entities) {
    // A null source from the module raises a NullPointerException rather than being returned.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideDatabaseSource(application, entities));
  }
}
