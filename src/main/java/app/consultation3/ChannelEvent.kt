package app.consultation3

/**
 * Wraps one ChannelKind; the empty companion lets extensions target ChannelEvent.Companion.
 */
class ChannelEvent(
    val state: ChannelKind,
) {
    companion object;
}
