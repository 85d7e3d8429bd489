/*
 * Adds i to the UUID's hash and multiplies the sum by i2; int overflow wraps silently.
 */
package app.text3;

import java.util.UUID;

public final class HashCombiner {
    public static int combineHash(int i, int i2, UUID uuid) {
        return (uuid.hashCode() + i) * i2;
    }
}
