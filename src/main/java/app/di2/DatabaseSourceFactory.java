package app.di2;

import androidx.room.migration.Migration;
import dagger.internal.Preconditions;
import di.AppModule;
import javax.inject.Provider;

import android.app.Application;

import lanmetec.duapp.splash.data.local.DataBaseSource;

/**
 * Builds the DataBaseSource through the module. Every get() reads both providers again, and this
 * class keeps no result of its own.
 */
public final class DatabaseSourceFactory implements Provider {
  public final AppModule module;

  public final Provider<Application> applicationProvider;

  public final Provider<Migration[]> entitiesProvider;

  public DatabaseSourceFactory(AppModule module,
      Provider<Application> applicationProvider, Provider<Migration[]> entitiesProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.entitiesProvider = entitiesProvider;
  }

  @Override
  public DataBaseSource get() {
    return provideDatabaseSource(module, applicationProvider.get(), entitiesProvider.get());
  }

  public static DatabaseSourceFactory create(AppModule module,
      Provider<Application> applicationProvider, Provider<Migration[]> entitiesProvider) {
    return new DatabaseSourceFactory(module, applicationProvider, entitiesProvider);
  }

  /**
   * Static form for callers that already hold the dependencies. The entities array is handed
   * straight to the module.
   */
  public static DataBaseSource provideDatabaseSource(AppModule module, Application application,
      Migration[] entities) {
    return Preconditions.checkNotNullFromProvides(module.provideDatabaseSource(application, entities));
  }
}
