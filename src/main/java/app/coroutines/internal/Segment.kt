package app.coroutines.internal

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/**
 * Segments form a doubly linked list; next holds CLOSED once the list is closed.
 */
abstract class Segment<N : Segment<N>>(prev: NumberedSegment<*>?) {
    @Volatile
    private var `_next$volatile`: Any? = null

    @Volatile
    private var `_prev$volatile`: Any? = prev

    /**
     * Clears the reference to the previous segment, so that it could be freed by GC.
     */
    fun clearPrev() {
        PREV_UPDATER.set(this, null)
    }

    val next: N?
        get() {
            val next = NEXT_UPDATER.get(this)
            // A closed list reads as having no next.
            if (next === CLOSED) return null
            @Suppress("UNCHECKED_CAST")
            return next as N?
        }

    /**
     * Unlinks this segment: the closest previous segment that is not removed and the closest
     * following one are linked to each other, retrying while either of them gets removed.
     */
    fun remove() {
        // The tail is never unlinked, so there is always a segment to append to.
        if (next == null) return // tail cannot be removed
        outer@ while (true) {
            // Skips removed predecessors to reach the closest live one.
            var prev = PREV_UPDATER.get(this) as Segment<*>?
            while (prev != null && prev.isRemoved) prev = PREV_UPDATER.get(prev) as Segment<*>?
            var next: Segment<*> = this.next!!
            // Stops at the tail even if it is removed.
            while (next.isRemoved) next = next.next ?: break
            while (true) {
                val oldPrev = PREV_UPDATER.get(next)
                // A prev that is already cleared stays null.
                val newPrev = if (oldPrev == null) null else prev
                do {
                    if (PREV_UPDATER.compareAndSet(next, oldPrev, newPrev)) {
                        // prev's next is set only after next's prev was swapped.
                        if (prev != null) NEXT_UPDATER.set(prev, next)
                        // A neighbour removed meanwhile restarts the unlink so it is skipped too.
                        if (next.isRemoved && next.next != null || prev != null && prev.isRemoved) continue@outer
                        return
                    }
                } while (PREV_UPDATER.get(next) === oldPrev)
            }
        }
    }

    /**
     * Returns `true` if this node is logically removed.
     */
    abstract val isRemoved: Boolean

    companion object {
        /**
         * The names must match the fields exactly.
         */
        val NEXT_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(Segment::class.java, Any::class.java, "_next\$volatile")
        val PREV_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(Segment::class.java, Any::class.java, "_prev\$volatile")
    }
}
