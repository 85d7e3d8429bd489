/*
 * An access-ordered LinkedHashMap that drops its eldest entry whenever an insert takes its size
 * above the store's maxSize.
 */
package util.regex;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LruPatternMap extends LinkedHashMap<Object, Object> {
    public final PatternCache.CacheStore store;

    public LruPatternMap(PatternCache.CacheStore store, int initialCapacity) {
        // Passing true selects access order, so each get moves its entry to the end and the eldest
        // entry is the least recently used.
        super(initialCapacity, 0.75F, true);
        this.store = store;
    }

    @Override
    public final boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
        // Example: with maxSize 100, the 101st insert drops the least recently used entry.
        return this.size() > store.maxSize;
    }
}
