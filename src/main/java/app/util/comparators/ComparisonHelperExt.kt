/*
 * Declares an open subclass of ComparisonHelper that adds nothing further.
 */
package app.util.comparators

open class ComparisonHelperExt : ComparisonHelper()
