package app.coroutines.internal

import Gf.P0_2
import kotlin.coroutines.CoroutineContext

/**
 * Saved values of several thread context elements of [context], restored in reverse order
 * by [restoreThreadContext].
 */
class ThreadState(
    n: Int,
    @JvmField val context: CoroutineContext
) {
    /**
     * values[i] holds the saved value of elements[i]; both hold n entries.
     */
    val values = arrayOfNulls<Any>(n)
    val elements = arrayOfNulls<P0_2<Any?>>(n)

    var index: Int = 0
}
