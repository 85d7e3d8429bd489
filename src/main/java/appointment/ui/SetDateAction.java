/*
 * Selects the captured date on the owner's loader by calling selectDate with true, whereas
 * ConfirmDateAction passes false.
 */
package appointment.ui;

import java.time.OffsetDateTime;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetDateAction implements Function0 {

    // Captured variables:
    public final TimeSlotScreen owner;
    /**
     * The date is fixed when the action is built, so later calendar changes do not affect it.
     */
    public final OffsetDateTime date;

    public SetDateAction(TimeSlotScreen owner, OffsetDateTime date) {
        this.owner = owner;
        this.date = date;
    }

    @Override
    public final Object invoke() {
        owner.presenter.selectDate(date, true);
        return Unit.INSTANCE;
    }
}
