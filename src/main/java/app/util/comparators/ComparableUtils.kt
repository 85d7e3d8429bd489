/*
 * Provides a static null-tolerant comparison in which null sorts before any value. The identity
 * check comes first, so two nulls give 0.
 */
package app.util.comparators

open class ComparableUtils {

    companion object {

        @JvmStatic
        fun <T : Comparable<T>> compareNullsFirst(a: T?, b: T?): Int {
            return when {
                a === b -> 0
                a == null -> -1
                b == null -> 1
                else -> a.compareTo(b)
            }
        }
    }
}
