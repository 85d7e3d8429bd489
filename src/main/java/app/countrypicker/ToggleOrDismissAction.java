package app.countrypicker;

import androidx.compose.runtime.MutableState;
import app.ixdano.doctoravailability.DoctorAvailabilityViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The target's type depends on kind: a MutableState for kind 0, a DoctorAvailabilityViewModel
 * otherwise. A mismatch throws ClassCastException on invoke.
 */
public final class ToggleOrDismissAction implements Function0 {
    public final int kind;
    public final Object target;


    public ToggleOrDismissAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // Kind 0 raises a boolean state; any other kind passes 2 to the view model's interactor.
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Boolean bool = Boolean.TRUE;
                ((MutableState) this.target).setValue(bool);
                break;
            default:
                ((DoctorAvailabilityViewModel) this.target).interactor.select(2);
                break;
        }
        return Unit.INSTANCE;
    }
}
