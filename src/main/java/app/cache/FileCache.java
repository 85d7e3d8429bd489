/*
 * Loads metadata files by name into one shared pair of indexes and parses each name at most once.
 * load opens the resource, parses it into entries, files each entry under the label or code index,
 * then records the name as loaded. Every call returns the same Indexes object, whatever the name.
 */
package app.cache;

import java.io.InputStream;
import java.util.Collection;
import java.util.concurrent.ConcurrentHashMap;
import metadata.MetadataReader;
import metadata.ResourceLoader;
import model.MetadataEntry;

public final class FileCache<T extends CacheEntry> {
    public final Indexes indexes;
    public final ConcurrentHashMap loaded;
    public final MetadataReader parser;
    public final ResourceLoader reader;

    public FileCache(ResourceLoader resourceLoader, MetadataReader metadataReader, Indexes indexes) {
        this.reader = resourceLoader;
        this.parser = metadataReader;
        this.indexes = indexes;
        this.loaded = new ConcurrentHashMap<>();
    }

    public final T load(String str) {
        Collection collection;
        // Double-checked: once a name is loaded, the unlocked check skips the lock, and the
        // recheck inside the lock stops two threads from parsing the same file.
        if (!this.loaded.containsKey(str)) {
            synchronized (this) {
                if (!this.loaded.containsKey(str)) {
                    try {
                        InputStream openResource = this.reader.openResource(str);
                        collection = this.parser.read(openResource);
                    } catch (IllegalArgumentException | IllegalStateException e) {
                        // The name is marked loaded only after parsing succeeds, so after this
                        // exception a later call for the same file tries again.
                        throw new IllegalStateException("Failed to read file ".concat(str), e);
                    }
                    for (MetadataEntry metadataEntry : (Collection<MetadataEntry>) collection) {
                        Indexes indexes = this.indexes;
                        Index<String> stringIndex = indexes.stringIndex;
                        // entries labelled "001" are indexed by code, all others by label
                        if (!((String) stringIndex.keyer.parse(metadataEntry)).equals("001")) {
                            stringIndex.add(metadataEntry);
                        } else {
                            indexes.intIndex.add(metadataEntry);
                        }
                    }
                    this.loaded.put(str, str);
                }
            }
        }
        return (T) this.indexes;
    }
}
