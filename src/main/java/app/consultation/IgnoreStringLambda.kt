/*
 * A string callback that discards its argument and does nothing.
 */
package app.consultation

class IgnoreStringLambda : (String) -> Unit {
    override fun invoke(@Suppress("UNUSED_PARAMETER") value: String) = Unit
}
