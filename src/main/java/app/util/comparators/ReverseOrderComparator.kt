/*
 * A singleton comparator that swaps the arguments passed to compareTo, which gives descending
 * order. Its reversed method returns NaturalOrderComparator.
 */
package app.util.comparators

object ReverseOrderComparator : Comparator<Comparable<Any?>> {

    override fun compare(a: Comparable<Any?>, b: Comparable<Any?>): Int {
        return b.compareTo(a)
    }

    override fun reversed(): Comparator<Comparable<Any?>> {
        return NaturalOrderComparator
    }
}
