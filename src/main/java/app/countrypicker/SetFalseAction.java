package app.countrypicker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Counterpart of SetTrueAction: writes false on every call, whatever the state held.
 */
public final class SetFalseAction implements Function0 {
    public final C0.p0_2 flagState;

    public SetFalseAction(C0.p0_2 flagState) {
        this.flagState = flagState;
    }

    @Override
    public final Object invoke() {
        C0.p0_2 state = this.flagState;
        Boolean valueOf = Boolean.FALSE;
        state.setValue(valueOf);
        return Unit.INSTANCE;
    }
}
