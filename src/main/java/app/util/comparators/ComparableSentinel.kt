/*
 * Declares an open, empty class with no members, which subclasses can extend.
 */
package app.util.comparators

open class ComparableSentinel
