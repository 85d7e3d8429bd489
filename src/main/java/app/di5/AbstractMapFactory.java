/*
 * Base class for factories built from a key-to-provider map.
 */
package app.di5;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class AbstractMapFactory<K, V, V2> implements Factory<Map<K, V2>> {

    public final Map<K, Provider2<V>> providers;

    public AbstractMapFactory(LinkedHashMap linkedHashMap) {
        // The providers field is an unmodifiable view over the passed LinkedHashMap, so iteration
        // keeps insertion order.
        providers = Collections.unmodifiableMap(linkedHashMap);
    }

    public static abstract class MapBuilder2<K, V, V2> {
        public final LinkedHashMap<K, Provider2<V>> entries;

        public MapBuilder2() {
            final int capacity = 11;
            // The arithmetic 11 / 0.75 + 1 gives 15.67, which truncates to 15, so about eleven
            // entries fit before a resize.
            this.entries = new LinkedHashMap((int) ((float) capacity / 0.75F + 1.0F));
        }
    }
}
