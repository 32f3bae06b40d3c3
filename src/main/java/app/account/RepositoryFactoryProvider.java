/*
 * Supplies a RepositoryFactory for injection by taking a DataSourceHolder from the wrapped
 * provider on each get(). Each get() therefore returns a new factory rather than a shared one.
 */
package app.account;

import app.datasource.DataSourceHolder;

import javax.inject.Provider;

public final class RepositoryFactoryProvider implements Provider<RepositoryFactory> {
    public final Provider<DataSourceHolder> provider;

    public RepositoryFactoryProvider(Provider<DataSourceHolder> provider) {
        this.provider = provider;
    }

    public static RepositoryFactoryProvider create(Provider<DataSourceHolder> provider) {
        return new RepositoryFactoryProvider(provider);
    }

    /**
     * Static path for callers that already hold a DataSourceHolder.
     */
    public static RepositoryFactory newInstance(DataSourceHolder client) {
        return new RepositoryFactory(client);
    }

    @Override
    public RepositoryFactory get() {
        return newInstance(provider.get());
    }
}
