package appointment.ui

/**
 * The time-slot screen's host side: the loader it presents, and the callbacks the hosting
 * fragment assigns. Creating it starts loading the slots.
 */
class TimeSlotView(val presenter: TimeSlotsLoader) {
    var onNavigationClick: () -> Unit = {}
    var onTimeSlotSelected: (TimeSlot) -> Unit = {}

    init {
        presenter.state.onSlotSelected = { onTimeSlotSelected(it) }
        presenter.startLoading()
    }
}
