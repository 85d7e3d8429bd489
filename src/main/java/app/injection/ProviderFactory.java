/*
 * Builds a new AddressDetails on each get(), from whatever customer data the wrapped provider
 * returns at that moment.
 */
package app.injection;

import customers.CustomerData;
import app.di5.Factory;
import app.di5.Provider2;

public final class ProviderFactory implements Factory {
    public final Provider2<CustomerData> source;

    public ProviderFactory(Provider2<CustomerData> provider) {
        this.source = provider;
    }

    @Override
    public final Object get() {
        return new AddressDetails((CustomerData) this.source.get());
    }
}
