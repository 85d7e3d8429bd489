/*
 * Maps each added metadata entry under the key its keyer extracts; an entry whose key is already
 * present replaces the earlier one.
 */
package app.cache;

import java.util.concurrent.ConcurrentHashMap;
import model.MetadataEntry;

public final class Index<T> implements CacheEntry {
    public final ConcurrentHashMap entries = new ConcurrentHashMap<>();
    public final Keyer<T> keyer;

    public interface Keyer<T> {
        T parse(MetadataEntry metadataEntry);
    }

    public Index(Keyer<T> keyer) {
        this.keyer = keyer;
    }

    public final void add(MetadataEntry metadataEntry) {
        this.entries.put(this.keyer.parse(metadataEntry), metadataEntry);
    }
}
