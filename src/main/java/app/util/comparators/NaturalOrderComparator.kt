/*
 * A singleton comparator that orders values by their own compareTo. Its reversed method returns
 * the ReverseOrderComparator singleton rather than a new wrapper.
 */
package app.util.comparators

object NaturalOrderComparator : Comparator<Comparable<Any?>> {

    override fun compare(a: Comparable<Any?>, b: Comparable<Any?>): Int {
        return a.compareTo(b)
    }

    override fun reversed(): Comparator<Comparable<Any?>> {
        return ReverseOrderComparator
    }
}
