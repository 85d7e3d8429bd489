/*
 * Wraps a String callback as a function object, forwarding each call unchanged.
 */
package app.evnoro

class StringCallbackAdapter(private val callback: (String) -> Unit) : (String) -> Unit {
    override fun invoke(actions: String) {
        callback.invoke(actions)
    }
}
