/*
 * Keys each metadata entry by its code, for the code index in Indexes.
 */
package app.cache;

import model.MetadataEntry;

public final class CodeExtractor implements Index.Keyer {
    @Override
    public final Object parse(MetadataEntry metadataEntry) {
        return metadataEntry.code;
    }
}
