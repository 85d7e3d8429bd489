/*
 * Accepts any value and does nothing, for callers that need a one-argument callback.
 */
package checkout

class NoOpLambda : (Any?) -> Unit {
    override fun invoke(it: Any?) {}
}
