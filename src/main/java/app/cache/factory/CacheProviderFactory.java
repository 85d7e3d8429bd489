/*
 * Each get call builds a new Impl from a fresh CacheStore.Impl and whatever cacheProvider.get
 * returns, so every call yields a new store.
 */
package app.cache.factory;

import k9.CacheStore;
import app.di5.d_2;
import app.di5.h_2;
import z8.b_2;

public final class CacheProviderFactory implements d_2 {
    public final h_2<b_2> cacheProvider;

    public CacheProviderFactory(h_2<b_2> provider2) {
        this.cacheProvider = provider2;
    }

    @Override // xb.d_2
    public final Object get() {
        return new Impl(new CacheStore.Impl(), this.cacheProvider.get());
    }
}
