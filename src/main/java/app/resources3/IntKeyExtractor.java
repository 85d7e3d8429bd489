/*
 * A key extractor that returns the entry's J field as its map key.
 */
package app.resources3;

public final class IntKeyExtractor implements KeyedIndex.KeyExtractor {
    @Override
    public final Object extract(ve.e_2 entry) {
        return entry.J;
    }
}
