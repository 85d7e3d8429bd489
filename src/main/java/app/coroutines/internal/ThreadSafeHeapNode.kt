/*
 * Callbacks through which a heap records a node's owner and slot.
 */
package app.coroutines.internal

import Gf.h0_2

public interface ThreadSafeHeapNode {
    fun setHeap(heap: h0_2.d_2?)
    fun setIndex(index: Int)
}
