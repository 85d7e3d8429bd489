/*
 * Adds a value's hash to a running hash, then multiplies: combineHash(3, 10, 31) = 403.
 */
package app.math;

public final class HashCombiner {
    public static int combineHash(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }
}
