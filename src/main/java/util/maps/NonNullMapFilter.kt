/*
 * Returns a new map keeping only entries whose values are non-null.
 */
package util.maps

object NonNullMapFilter {
    fun <K, V> filterNonNullValues(map: Map<K, V?>): Map<K, V> {
        return map.mapNotNull { (key, value) ->
            value?.let { key to it }
        }.toMap()
    }
}
