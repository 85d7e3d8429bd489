/*
 * Provider whose target is supplied after construction. Calling setDelegate a second time on the
 * same factory throws IllegalStateException, and get throws the same exception until a delegate
 * has been set; after that, get forwards to the delegate.
 */
package app.di5;

public final class DelegateFactory<T> implements Factory<T> {

    public Provider2<T> delegate;

    public static <T> void setDelegate(Provider2<T> delegateFactory, Provider2<T> provider) {
        // The cast throws ClassCastException when the first argument is not a DelegateFactory.
        DelegateFactory factory = (DelegateFactory) delegateFactory;
        if (factory.delegate != null) {
            throw new IllegalStateException();
        }
        factory.delegate = provider;
    }

    @Override
    public final T get() {
        Ae.a_2 provider = delegate;
        if (provider == null) {
            throw new IllegalStateException();
        }
        return (T) provider.get();
    }
}
