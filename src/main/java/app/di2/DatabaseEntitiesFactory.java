package app.di2;

import androidx.room.migration.Migration;
import dagger.internal.Preconditions;
import di.AppModule;
import javax.inject.Provider;

/**
 * Supplies the array both database source factories receive through entitiesProvider.
 */
public final class DatabaseEntitiesFactory implements Provider {
  public final AppModule module;

  public DatabaseEntitiesFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Migration[] get() {
    return provideEntities(module);
  }

  public static DatabaseEntitiesFactory create(AppModule module) {
    return new DatabaseEntitiesFactory(module);
  }

  public static Migration[] provideEntities(AppModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideEntities());
  }
}
