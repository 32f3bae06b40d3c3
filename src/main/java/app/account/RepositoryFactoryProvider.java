package app.account;

import app.datasource.DataSourceHolder;

import t20.a_2;

/**
 * Every get() builds a new RepositoryFactory, taking the holder from the wrapped provider at call
 * time.
 */
public final class RepositoryFactoryProvider implements a_2<RepositoryFactory> {
    public final a_2<DataSourceHolder> provider;

    public RepositoryFactoryProvider(a_2<DataSourceHolder> provider) {
        this.provider = provider;
    }

    public static RepositoryFactoryProvider create(a_2<DataSourceHolder> provider) {
        return new RepositoryFactoryProvider(provider);
    }

    public static RepositoryFactory newInstance(DataSourceHolder client) {
        return new RepositoryFactory(client);
    }

    @Override
    public RepositoryFactory get() {
        return newInstance(provider.get());
    }
}
