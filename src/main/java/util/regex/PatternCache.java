/*
 * Caches compiled regex Patterns by source string in an LRU map bounded by maxSize. CacheStore
 * holds the map and the limit, and the map reads the limit from it. Every map access locks on the
 * store.
 */
package util.regex;

import java.util.regex.Pattern;

public final class PatternCache {
    public final CacheStore<String, Pattern> patterns;

    public PatternCache(int maxSize) {
        this.patterns = new CacheStore<>();
        this.patterns.maxSize = maxSize;
        this.patterns.map = new LruPatternMap(
                this.patterns,
                ((maxSize * 4) / 3) + 1
        );
    }

    public final Pattern getPattern(String pattern) {
        // Thread-safe access to LRU cache
        Pattern cachedPattern;
        // The lock is needed for reads too, since a get on an access-ordered map reorders it.
        synchronized (patterns) {
            cachedPattern = (Pattern) patterns.map.get(pattern);
        }

        if (cachedPattern == null) {
            // Compile new pattern
            Pattern compiledPattern = Pattern.compile(pattern);

            // Thread-safe storage
            synchronized (patterns) {
                patterns.map.put(pattern, compiledPattern);
            }
            return compiledPattern;
        }
        return cachedPattern;
    }

    public static final class CacheStore<K, V> {
        public LruPatternMap map;
        public int maxSize;
    }
}
