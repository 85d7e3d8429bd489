/*
 * The first get stores the result, and after that the wrapped provider is released.
 */
package app.di5;

import java.util.Objects;

// Computes the wrapped provider's value once and caches it.
public final class ScopedProvider<T> implements Provider2<T>, wb.a_2<T> {
    /**
     * A private sentinel object marks the empty state, so a provider that returns null still
     * counts as computed and is not called again.
     */
    public static final Object UNINITIALIZED = new Object();

    public volatile Provider2<T> provider;
    public volatile Object instance = UNINITIALIZED;

    public ScopedProvider(Provider2<T> provider) {
        this.provider = provider;
    }

    /**
     * A provider that already implements wb.a_2 is returned as it is. Any other provider is
     * wrapped, and a null provider throws NullPointerException through requireNonNull.
     */
    public static <T> wb.a_2<T> asScoped(Provider2<T> provider) {
        if (provider instanceof wb.a_2)
            return (wb.a_2<T>) provider;

        return new ScopedProvider<>(Objects.requireNonNull(provider));
    }

    /**
     * This method avoids wrapping a ScopedProvider twice, and getClass throws NullPointerException
     * for a null delegate.
     */
    public static <T> Provider2<T> wrapScoped(Provider2<T> delegate) {
        delegate.getClass();
        if (delegate instanceof ScopedProvider)
            return delegate;

        return new ScopedProvider(delegate);
    }

    @Override
    public final T get() {
        // Double-checked locking: a volatile read skips the lock once the value is set, and the
        // second read inside synchronized stops two threads from both computing it.
        Object instance = this.instance;
        if (instance == UNINITIALIZED) {
            synchronized (this) {
                instance = this.instance;
                if (instance == UNINITIALIZED) {
                    instance = provider.get();

                    // The provider.get call may re-enter this method and store a value first. A
                    // different value then throws, while the same value is accepted.
                    final Object current = this.instance;
                    if (current != UNINITIALIZED && current != instance) {
                        throw new IllegalStateException(
                                "Scoped provider was invoked recursively returning different results: "
                                        + current + " & " + instance + ". This is likely due to a circular dependency.");
                    }
                    // The value is stored before provider is nulled, so a later get returns it
                    // without touching the now-null provider.
                    this.instance = instance;

                    // Null out provider to free it.
                    this.provider = null;
                }
            }
        }

        return (T) instance;
    }
}
