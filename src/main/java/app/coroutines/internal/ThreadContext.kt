package app.coroutines.internal

import Gf.P0_2
import kotlin.coroutines.CoroutineContext

@JvmField
val noThreadElements = Symbol("NO_THREAD_ELEMENTS")
private val threadContextCounter = ThreadContextCounter()
private val threadContextUpdater = ThreadContextUpdater()
private val threadContextRestorer = ThreadContextRestorer(0)

/**
 * Restores the state returned by [updateThreadContext].
 */
fun CoroutineContext.restoreThreadContext(oldState: Any?) {
    // Nothing was updated, so there is nothing to restore.
    if (oldState === noThreadElements) return
    if (oldState !is ThreadState) {
        // a single element was updated
        @Suppress("UNCHECKED_CAST")
        val element = fold(null, threadContextUpdater) as P0_2<Any?>
        element.H(oldState)
        return
    }
    // several elements were updated: restore them in reverse order
    val elements = oldState.elements
    // Reverse order, so an element updated later is restored before earlier ones.
    for (i in elements.size - 1 downTo 0) {
        elements[i]!!.H(oldState.values[i])
    }
}

/**
 * Counts the thread context elements of [context], or returns the only one.
 */
fun threadContextElements(context: CoroutineContext): Any = context.fold(0, threadContextCounter)!!

/**
 * Updates the thread context elements of [context] and returns the state to pass to [restoreThreadContext].
 */
fun updateThreadContext(context: CoroutineContext, countOrElement: Any?): Any? {
    // A null argument means the count is not known yet, so the context is counted now.
    val countOrElement = countOrElement ?: threadContextElements(context)
    @Suppress("UNCHECKED_CAST")
    return when {
        // A count of 0 tells restoreThreadContext to do nothing.
        countOrElement === 0 -> noThreadElements
        // A count above one saves the values of that many elements into a ThreadState.
        countOrElement is Int -> context.fold(ThreadState(countOrElement, context), threadContextRestorer)
        else -> (countOrElement as P0_2<Any?>).s0(context)
    }
}
