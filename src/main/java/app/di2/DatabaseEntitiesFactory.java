package app.di2;

/**
 * Supplies the array both database source factories receive through entitiesProvider.
 */
public final class DatabaseEntitiesFactory implements javax.inject.Provider {
  public final AppModule module;

  public DatabaseEntitiesFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public k2.b_2[] get() {
    return provideEntities(module);
  }

  public static DatabaseEntitiesFactory create(AppModule module) {
    return new DatabaseEntitiesFactory(module);
  }

  public static k2.b_2[] provideEntities(AppModule module) {
    return pi.b_2.d(module.provideEntities());
  }
}
