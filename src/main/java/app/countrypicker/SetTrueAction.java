package app.countrypicker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Writes true to the captured state on every call, without reading its previous value.
 */
public final class SetTrueAction implements Function0 {
    public final C0.p0_2 flagState;


    public SetTrueAction(C0.p0_2 flagState) {
        this.flagState = flagState;
    }

    @Override
    public final Object invoke() {
        C0.p0_2 state = this.flagState;
        Boolean valueOf = Boolean.TRUE;
        state.setValue(valueOf);
        return Unit.INSTANCE;
    }
}
