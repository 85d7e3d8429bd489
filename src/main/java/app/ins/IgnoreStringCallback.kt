/*
 * Callback that accepts a string and discards it without effect.
 */
package app.ins

internal class IgnoreStringCallback : (String) -> Unit {
    override fun invoke(it: String) {
        /* no-op */
    }
}
