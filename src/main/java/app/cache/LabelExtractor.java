/*
 * Keys each metadata entry by its label, for the label index in Indexes.
 */
package app.cache;

import model.MetadataEntry;

public final class LabelExtractor implements Index.Keyer {
    @Override
    public final Object parse(MetadataEntry metadataEntry) {
        return metadataEntry.label;
    }
}
