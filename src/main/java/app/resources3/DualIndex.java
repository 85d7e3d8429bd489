/*
 * Pairs two KeyedIndex maps over the same entries: one keyed by IntKeyExtractor and one keyed by
 * StringKeyExtractor.
 */
package app.resources3;

public final class DualIndex implements Indexed {
    public final KeyedIndex intIndex;
    public final KeyedIndex stringIndex;

    public DualIndex() {
        KeyedIndex i1 = new KeyedIndex(new IntKeyExtractor());
        KeyedIndex i2 = new KeyedIndex(new StringKeyExtractor());
        intIndex = i1;
        stringIndex = i2;
    }
}
