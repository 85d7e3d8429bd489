/*
 * Re-applies the calendar's selected date by calling selectDate with false. Nothing happens while
 * no date is selected.
 */
package appointment.ui;

import java.time.OffsetDateTime;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConfirmDateAction implements Function0 {

    /** Outer class instance */
    public final TimeSlotScreen owner;

    public ConfirmDateAction(TimeSlotScreen owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        TimeSlotsLoader presenter = owner.presenter;
        CalendarState state = presenter.state;
        Object value = state.selectedDate.getValue();

        if (value != null) {
            // A non-null selected value must be an OffsetDateTime, or the cast throws
            // ClassCastException.
            OffsetDateTime dateTime = (OffsetDateTime) value;
            presenter.selectDate(dateTime, false);
        }

        return Unit.INSTANCE;
    }
}
