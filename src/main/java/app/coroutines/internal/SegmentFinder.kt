package app.coroutines.internal

internal val CLOSED = Symbol("CLOSED")

/**
 * Finds the segment that is [startFrom] or the first that follows it with an id of at least [id]
 * and that is not removed.
 *
 * If no such segment can be found, a new segment is constructed and appended
 * using [createNewSegment]; returns [CLOSED] if the list was closed.
 */
fun <S : NumberedSegment<S>> findSegment(
    startFrom: S,
    id: Long,
    createNewSegment: (Long, S) -> S
): Any {
    var segment = startFrom
    // Walks past segments below id and removed ones.
    while (segment.id < id || segment.isRemoved) {
        val next = Segment.NEXT_UPDATER.get(segment)
        if (next === CLOSED) return CLOSED
        @Suppress("UNCHECKED_CAST")
        var nextSegment = next as S?
        if (nextSegment == null) {
            // The new segment takes the next id, e.g. 5 after 4, with the current one as its prev.
            // It is dropped if another segment gets linked first.
            val newSegment = createNewSegment(segment.id + 1, segment)
            var linked = false
            do {
                // Only the thread whose compare-and-set succeeds links its segment.
                if (Segment.NEXT_UPDATER.compareAndSet(segment, null, newSegment)) {
                    // Removed segment that was skipped on the way
                    if (segment.isRemoved) segment.remove()
                    linked = true
                    break
                }
            } while (Segment.NEXT_UPDATER.get(segment) == null)
            // another segment was linked meanwhile: read it on the next pass
            if (!linked) continue
            nextSegment = newSegment
        }
        segment = nextSegment
    }
    // The result is not removed and has an id of at least id, possibly greater.
    return segment
}
