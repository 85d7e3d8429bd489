/*
 * A concurrent map from an extracted key to its entry. put derives the key with the extractor and
 * stores the entry, replacing any earlier entry that has the same key.
 */
package app.resources3;

import java.util.concurrent.ConcurrentHashMap;

public final class KeyedIndex<T> implements Indexed {
    public final ConcurrentHashMap map;
    public final KeyExtractor<T> extractor;

    public KeyedIndex(KeyExtractor<T> extractor) {
        this.extractor = extractor;
        this.map = new ConcurrentHashMap();
    }

    public final void put(ve.e_2 entry) {
        ConcurrentHashMap m = map;
        Object key = extractor.extract(entry);
        // ConcurrentHashMap rejects null keys, so an extractor that returns null makes this throw
        // NullPointerException.
        m.put(key, entry);
    }

    public interface KeyExtractor<T> {
        T extract(ve.e_2 entry);
    }
}
