package app.resources3;

public final class StringKeyExtractor implements KeyedIndex.KeyExtractor {
    @Override
    public final Object extract(ve.e_2 entry) {
        // Key is entry.I, which CachedFileLoader also reads as the code.
        return entry.I;
    }
}
