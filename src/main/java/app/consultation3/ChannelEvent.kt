package app.consultation3

/**
 * Wraps one PractitionersFlowIntensity; the empty companion lets extensions target ChannelEvent.Companion.
 */
class ChannelEvent(
    val state: PractitionersFlowIntensity,
) {
    companion object;
}
