package app.di4;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Caches the first value the wrapped provider returns; later get() calls never call the provider
 * again.
 */
public final class DoubleCheckProvider<T> implements Provider<T> {
    /**
     * Marks that no value has been computed yet.
     */
    public static final Object UNINITIALIZED = new Object();

    public volatile Provider<T> provider;
    /**
     * Volatile so the lock-free first read sees a fully published value.
     */
    public volatile Object value = UNINITIALIZED;


    public DoubleCheckProvider(Provider<T> provider) {
        this.provider = provider;
    }


    /**
     * Wraps the provider so that its value is computed only once.
     *
     * @param provider provider to wrap
     * @return the provider itself if it is already wrapped, else a new wrapper
     */
    public static <P extends Provider<T>, T> Provider<T> provider(P provider) {
        Preconditions.checkNotNull(provider);
        // An already-wrapped provider is returned as is, so caching is never layered twice.
        if (provider instanceof DoubleCheckProvider) {
            return provider;
        }
        return new DoubleCheckProvider(provider);
    }

    @Override
    public T get() {
        Object result = value;
        // The fast path skips locking; the second read under the lock stops two threads from both
        // computing.
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = value;
                if (result == UNINITIALIZED) {
                    // A null result is stored as null, not UNINITIALIZED, so null is cached like
                    // any other value.
                    value = reentrantCheck(value, result = provider.get());
                    /* Null out the reference to the provider. We are never going to need it again, so we
                     * can make it eligible for GC. */
                    provider = null;
                }
            }
        }
        return (T) result;
    }


    /**
     * Fails when a recursive call already stored a different value.
     *
     * @param currentValue value stored so far
     * @param newValue     value just computed
     * @return newValue
     */
    public static Object reentrantCheck(Object currentValue, Object newValue) {
        // Getting the same instance back again passes; only a different stored value fails.
        boolean isReentrant = currentValue != UNINITIALIZED;
        if (isReentrant && currentValue != newValue) {
            throw new IllegalStateException(
                    "Scoped provider was invoked recursively returning different results: "
                            + currentValue
                            + " & "
                            + newValue
                            + ". This is likely due to a circular dependency.");
        }
        return newValue;
    }
}
