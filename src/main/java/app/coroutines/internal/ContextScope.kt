/*
 * Exposes a given coroutine context as a scope, and prints that context when converted to text.
 */
package app.coroutines.internal

import Gf.I_2
import kotlin.coroutines.CoroutineContext

/**
 * Scope that wraps a fixed [CoroutineContext].
 */
class ContextScope(
    context: CoroutineContext
) : I_2 {
    override val coroutineContext: CoroutineContext = context

    override fun toString(): String = "CoroutineScope(coroutineContext=$coroutineContext)"
}
