/*
 * Loads each named resource file once and merges its entries into one shared DualIndex, which
 * every call returns. On the first request for a name, the file is opened through source and
 * parsed by parser into a collection of ve.e_2 entries. Each entry is then filed into either the
 * string index or the int index according to its string key. The loaded map records names that are
 * finished. A check outside the lock lets repeat calls skip locking, and a second check inside the
 * synchronized block stops two threads from reading the same file.
 */
package app.resources3;

import java.io.InputStream;
import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

public final class CachedFileLoader<T extends Indexed> {
    public final ve.c_2 source;
    public final ye.b_2 parser;
    public final DualIndex index;
    public final ConcurrentHashMap loaded;

    public CachedFileLoader(ve.c_2 source, ye.b_2 parser, DualIndex index) {
        this.source = source;
        this.parser = parser;
        this.index = index;
        this.loaded = new ConcurrentHashMap();
    }

    public final T load(String name) {
        // This fast path takes no lock once a name has been recorded.
        if (loaded.containsKey(name)) {
            return (T) index;
        }
        synchronized (this) {
            if (loaded.containsKey(name)) {
                return (T) index;
            }
            Collection entries;
            try {
                Object stream = source.a(name);
                entries = parser.a((InputStream) stream);
            } catch (IllegalArgumentException | IllegalStateException e) {
                throw new IllegalStateException("Failed to read file " + name, e);
            }
            Iterator iter = entries.iterator();
            while (iter.hasNext()) {
                ve.e_2 entry = (ve.e_2) iter.next();
                DualIndex di = index;
                String code = (String) di.stringIndex.extractor.extract(entry);
                // entries with code "001" are indexed by their integer key instead
                boolean isDefault = code.equals("001");
                // For example, an entry whose code is "FR" is stored in stringIndex under "FR",
                // while one whose code is "001" goes to intIndex under its J field.
                if (!isDefault) {
                    KeyedIndex stri = di.stringIndex;
                    stri.put(entry);
                } else {
                    KeyedIndex ii = di.intIndex;
                    KeyedIndex top = ii;
                    top.put(entry);
                }
            }
            // The name is recorded only after every entry has been indexed. If a call fails
            // partway, the name stays unrecorded and a later call reads the file again,
            // overwriting any entries it had already stored.
            loaded.put(name, name);
            return (T) index;
        }
    }
}
