/*
 * Supplies the array of Room Migration objects returned by AppModule.provideEntities, with no
 * other dependency. A null array raises a NullPointerException, while an empty array passes
 * through unchanged.
 */
package app.di2;

import di.AppModule;

public final class DatabaseEntitiesFactory implements javax.inject.Provider {
  public final AppModule module;

  public DatabaseEntitiesFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public androidx.room.migration.Migration[] get() {
    return provideEntities(module);
  }

  public static DatabaseEntitiesFactory create(AppModule module) {
    return new DatabaseEntitiesFactory(module);
  }

  public static androidx.room.migration.Migration[] provideEntities(AppModule module) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideEntities());
  }
}
