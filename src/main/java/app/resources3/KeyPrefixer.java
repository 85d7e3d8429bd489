/*
 * Builds namespaced keys of the form name_key. It accepts only keys whose string form consists of
 * one or more Unicode letters or digits.
 */
package app.resources3;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import x.SessionFetchService;

public final class KeyPrefixer {
    public static final Pattern KEY_PATTERN = Pattern.compile("^[\\p{L}\\p{N}]+$");
    public final String prefix;

    public final String prefixed(Object key) {
        String keyString = key.toString();
        Matcher matcher = KEY_PATTERN.matcher(keyString);
        // For example, a prefix "en_" with key "abc1" gives "en_abc1", while "a-b" throws
        // IllegalArgumentException because of the hyphen.
        if (!matcher.matches()) {
            throw new IllegalArgumentException(SessionFetchService.a("Invalid key: ", keyString));
        }
        return prefix + key;
    }

    public KeyPrefixer(String name) {
        this.prefix = name.concat("_");
    }
}
