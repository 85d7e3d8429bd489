/*
 * Writes true into a held MutableState each time it is invoked and returns Unit. It is the
 * counterpart of SetFalseAction and holds its state the same way.
 */
package app.countrypicker;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetTrueAction implements Function0 {
    public final MutableState flagState;


    public SetTrueAction(MutableState flagState) {
        this.flagState = flagState;
    }

    @Override
    public final Object invoke() {
        MutableState state = this.flagState;
        Boolean valueOf = Boolean.TRUE;
        state.setValue(valueOf);
        return Unit.INSTANCE;
    }
}
