/*
 * Builds a new CachedSettingsRepository on every get() call. It pairs the instance already held by
 * an InstanceFactory, cast to CacheSource, with a SettingsStore requested from a SettingsProvider
 * on each call.
 */
package app.settings.di;

import app.cache.CacheSource;
import app.di5.Factory;
import app.di5.InstanceFactory;
import app.settings.store.SettingsProvider;
import app.settings.store.SettingsStore;

public final class SettingsCacheFactory implements Factory {
    public final InstanceFactory sourceProvider;
    public final SettingsProvider settingsProvider;
    
    public SettingsCacheFactory(InstanceFactory sourceProvider, SettingsProvider settingsProvider) {
        this.sourceProvider = sourceProvider;
        this.settingsProvider = settingsProvider;
    }
    
    @Override
    public final Object get() {
        // Both casts throw ClassCastException if the injected providers hold other types, so the
        // wiring must supply a CacheSource and a SettingsStore.
        return new CachedSettingsRepository((CacheSource) sourceProvider.instance, (SettingsStore) settingsProvider.get());
    }
}
