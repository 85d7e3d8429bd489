/*
 * Holds only an empty companion object and has no state or behavior of its own.
 */
package app.consultation3

class IxdaNoMethod {
    companion object
}
