package app.di2;

import androidx.room.migration.Migration;
import dagger.internal.Preconditions;
import di.AppModule;
import javax.inject.Provider;

import android.app.Application;

import lanmetec.duapp.splash.data.local.DataBaseSource;

/**
 * Same inputs as DatabaseSourceFactory, but it calls module.provideLocalDatabaseSource, so the two
 * go through different module methods. Both providers are read on every get().
 */
public final class LocalDatabaseSourceFactory implements Provider {
  public final AppModule module;

  public final Provider<Application> applicationProvider;

  public final Provider<Migration[]> entitiesProvider;

  public LocalDatabaseSourceFactory(AppModule module,
      Provider<Application> applicationProvider, Provider<Migration[]> entitiesProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.entitiesProvider = entitiesProvider;
  }

  @Override
  public DataBaseSource get() {
    return provideLocalDatabaseSource(module, applicationProvider.get(), entitiesProvider.get());
  }

  public static LocalDatabaseSourceFactory create(AppModule module,
      Provider<Application> applicationProvider, Provider<Migration[]> entitiesProvider) {
    return new LocalDatabaseSourceFactory(module, applicationProvider, entitiesProvider);
  }

  public static DataBaseSource provideLocalDatabaseSource(AppModule module, Application application,
      Migration[] entities) {
    return Preconditions.checkNotNullFromProvides(module.provideLocalDatabaseSource(application, entities));
  }
}
