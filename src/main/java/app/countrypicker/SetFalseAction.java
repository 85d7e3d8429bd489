/*
 * Writes false into a held MutableState each time it is invoked and returns Unit; repeated calls
 * leave the value false.
 */
package app.countrypicker;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetFalseAction implements Function0 {
    public final MutableState flagState;

    public SetFalseAction(MutableState flagState) {
        this.flagState = flagState;
    }

    @Override
    public final Object invoke() {
        MutableState state = this.flagState;
        Boolean valueOf = Boolean.FALSE;
        state.setValue(valueOf);
        return Unit.INSTANCE;
    }
}
