/*
 * Keeps nodes in an array-backed binary min-heap ordered by their comparison, where the children
 * of slot i sit at 2i+1 and 2i+2. Each node is told its owning heap and slot through the node
 * interface, and insert, removeAt and swap keep those back-references current so a node can later
 * be removed by its index. The element count is read and written through an atomic field updater.
 */
package app.coroutines.internal

import Gf.h0_2
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

open class ThreadSafeHeap<T> where T : ThreadSafeHeapNode, T : Comparable<T> {
    @Volatile
    private var `_size$volatile` = 0

    var heap: Array<T?>? = null
        private set

    private val size: Int
        get() = sizeUpdater.get(this)

    @PublishedApi
    internal fun insert(node: h0_2.c_2) {
        node.setHeap(this as h0_2.d_2)
        // Capacity is ensured before the count grows, so slot size is free for the new node.
        val heap = ensureCapacity()
        val size = sizeUpdater.get(this)
        sizeUpdater.set(this, size + 1)
        @Suppress("UNCHECKED_CAST")
        heap[size] = node as T
        node.b = size
        siftUp(size)
    }

    private fun ensureCapacity(): Array<T?> {
        val heap = heap
        return when {
            // Empty heap -> allocate
            heap == null -> {
                @Suppress("UNCHECKED_CAST")
                val created = arrayOfNulls<ThreadSafeHeapNode>(INITIAL_CAPACITY) as Array<T?>
                this.heap = created
                created
            }

            // Full heap -> grow
            size >= heap.size -> {
                val grown = heap.copyOf(size * 2)
                this.heap = grown
                grown
            }

            else -> heap
        }
    }

    /**
     * Removes the node at [index] and restores the heap order.
     */
    @PublishedApi
    internal fun removeAt(index: Int): T {
        val heap = heap!! // heap should not be null
        sizeUpdater.set(this, size - 1)
        if (index < size) {
            // The last node moves into the vacated slot, and the removed node ends up at index
            // size.
            swap(index, size)
            val parent = (index - 1) / 2
            // The moved node may be smaller than its parent, e.g. index 5 compares with slot 2;
            // then it sifts up, otherwise it sifts down.
            if (index > 0 && heap[index]!! < heap[parent]!!) {
                swap(index, parent)
                siftUp(parent)
            } else {
                var i = index
                while (true) {
                    val left = 2 * i + 1
                    if (left >= size) break
                    val nodes = this.heap!!
                    val right = left + 1
                    var j = left
                    if (right < size && nodes[right]!! < nodes[left]!!) j = right
                    if (nodes[i]!! <= nodes[j]!!) break
                    swap(i, j)
                    i = j
                }
            }
        }
        val result = heap[size]!!
        // The detached node loses its heap and gets index -1.
        result.setHeap(null)
        result.setIndex(-1)
        heap[size] = null
        return result
    }

    fun siftUp(index: Int) {
        val heap = heap!! // heap should not be null
        var i = index
        while (i > 0) {
            val parent = (i - 1) / 2
            if (heap[parent]!! <= heap[i]!!) break
            swap(i, parent)
            i = parent
        }
    }

    fun swap(i: Int, j: Int) {
        val heap = heap!! // heap should not be null
        val jNode: T = heap[j]!!
        val iNode: T = heap[i]!!
        heap[i] = jNode
        heap[j] = iNode
        jNode.setIndex(i)
        iNode.setIndex(j)
    }

    private companion object {
        const val INITIAL_CAPACITY = 4

        private val sizeUpdater = AtomicIntegerFieldUpdater.newUpdater(
            ThreadSafeHeap::class.java,
            "_size\$volatile"
        )
    }
}
