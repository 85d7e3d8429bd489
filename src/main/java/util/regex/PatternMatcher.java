package util.regex;

import content.ContentScreen;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PatternMatcher {
    public final PatternCache patternCache = new PatternCache(100);

    public final boolean matches(CharSequence input, ContentScreen contentScreen) {
        // 1. Validate inputs
        String pattern = contentScreen.pattern;
        // An empty pattern never matches, not even an empty input, and is never compiled or
        // cached.
        if (pattern.length() == 0) return false;

        // 2. Get cached pattern
        Pattern compiledPattern = patternCache.getPattern(pattern);

        // 3. Match logic: a prefix match is required before the full match
        Matcher matcher = compiledPattern.matcher(input);

        // A full match implies a prefix match, so the result is true only when the whole input
        // matches.
        if (matcher.lookingAt()) {
            // matches() resets the matcher and tests the entire input, so the earlier prefix match
            // does not carry over.
            return matcher.matches();
        }
        return false;
    }
}
