/*
 * Builds a map that holds exactly one entry, from a to b.
 */
package app.fraud;

import app.collections.MapCapacityKt;

import java.util.Map;

import kotlin.Pair;

public final class PairMapKt {
    public static Map mapOf(String a, String b) {
        return MapCapacityKt.mapOf(new Pair<>(a, b));
    }
}
