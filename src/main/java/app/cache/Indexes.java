/*
 * Holds the code-keyed and label-keyed indexes that FileCache fills.
 */
package app.cache;

public final class Indexes implements CacheEntry {
    public final Index<Integer> intIndex = new Index<>(new CodeExtractor());
    public final Index<String> stringIndex = new Index<>(new LabelExtractor());
}
