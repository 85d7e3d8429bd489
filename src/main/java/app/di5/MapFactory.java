/*
 * Each get builds a new unmodifiable map by calling every provider of the inherited providers map
 * in insertion order. Builder gathers these providers under Class keys.
 */
package app.di5;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MapFactory<K, V> extends AbstractMapFactory {

    public static final int DEFAULT_SIZE = 0;

    static {
        // This call wraps the empty map in an InstanceFactory and discards the result.
        InstanceFactory.of(Collections.EMPTY_MAP);
    }

    @Override
    public final Object get() {
        final Map<K, Provider2<V>> providerMap = providers;
        final int size = providerMap.size();

        // Capacity large enough to hold all entries without rehashing
        final int capacity = size < 3 ? size + 1 : size < 1073741824 ? (int) ((float) size / 0.75F + 1.0f) : Integer.MAX_VALUE;
        // For size 2 the capacity is 3, and for size 8 it is 8 / 0.75 + 1 = 11.67, truncated to
        // 11.
        Map map = new LinkedHashMap<K, Object>(capacity);

        for (final Map.Entry entry : providerMap.entrySet()) {
            // A provider is called on every get, so a provider that is not scoped may supply a new
            // value each time.
            map.put(entry.getKey(), ((Provider2)entry.getValue()).get());
        }
        return Collections.unmodifiableMap(map);
    }

    public MapFactory(LinkedHashMap linkedHashMap) {
        super(linkedHashMap);
    }

    public static final class Builder<K, V> extends AbstractMapFactory.MapBuilder2<K, V, V> {

        public final void putProvider(Class key, Provider2 provider) {
            AbstractMap map = entries;

            if (provider == null)
                throw new NullPointerException("provider");

            // A duplicate key replaces the earlier provider but keeps that key's original position
            // in the LinkedHashMap.
            map.put(key, provider);
        }
    }
}
