/*
 * Handles choosing a time slot: it clears the calendar error, records the slot on the loader,
 * turns loading on, and publishes a display label for the slot's practitioner.
 */
package appointment.ui;

import fr.galrelor.openapi.dialogue.model.PractitionerDto;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PractitionerSelectedAction implements Function0 {

    /** The owning screen */
    public final TimeSlotScreen owner;

    /** Captured lambda argument */
    public final TimeSlot timeSlot;

    public PractitionerSelectedAction(TimeSlotScreen owner, TimeSlot timeSlot) {
        this.owner = owner;
        this.timeSlot = timeSlot;
    }

    @Override
    public final Object invoke() {
        TimeSlotsLoader presenter = owner.presenter;
        CalendarState state = presenter.state;

        state.error.setValue(null);
        // The slot is stored before loading is set, so the chosen slot is already in place when
        // the loading state changes.
        presenter.selectedSlot = timeSlot;
        state.loading.setValue(Boolean.TRUE);

        // A slot with no practitioner leaves all three parts null, and the label below becomes
        // empty.
        PractitionerDto practitioner = timeSlot.practitioner;
        String title = practitioner != null ? practitioner.title : null;
        String name = practitioner != null ? practitioner.name : null;
        String specialty = practitioner != null ? practitioner.specialty : null;

        // "title. name (specialty)" when every part is filled, else "name (specialty)", else empty
        String label = title != null && !kotlin.text.StringsKt.isBlank(title) && name != null && !kotlin.text.StringsKt.isBlank(name) && specialty != null && !kotlin.text.StringsKt.isBlank(specialty)
                ? title + ". " + name + " (" + specialty + ")"
                : name != null && !kotlin.text.StringsKt.isBlank(name) && specialty != null && !kotlin.text.StringsKt.isBlank(specialty) ? name + " (" + specialty + ")" : "";
        // isBlank treats whitespace-only text as missing. Title T, name N and specialty S give "T.
        // N (S)"; a blank title gives "N (S)"; a blank name or specialty gives an empty label.
        state.practitionerLabel.setValue(label);

        return Unit.INSTANCE;
    }
}
