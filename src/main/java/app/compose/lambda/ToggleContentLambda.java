/*
 * Captures a boolean, a modifier, a Function1 change callback, a Function0 completion callback and
 * a flag word. On invoke it hands them to SsnEvent.renderWithFlag with the i_2 argument.
 */
package app.compose.lambda;

import C0.N0_2;
import C0.i_2;

import androidx.compose.ui.d_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ToggleContentLambda implements Function2 {
    public final boolean enabled;
    public final d_2 modifier;
    public final Function1 onChange;
    public final Function0 onDone;
    public final int changedFlags;

    public ToggleContentLambda(boolean enabled, d_2 modifier, Function1 onChange, Function0 onDone, int changedFlags) {
        this.enabled = enabled;
        this.modifier = modifier;
        this.onChange = onChange;
        this.onDone = onDone;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        i_2 composer = (i_2) composerObj;
        ((Integer) changedObj).intValue();
        // The stored flags have bit 0 set before N0_2.a; a changedFlags of 0 becomes 1.
        int updated = N0_2.a(changedFlags | 1);
        Function1 onChange = this.onChange;
        Function0 onDone = this.onDone;
        // The callbacks are only forwarded; nothing here invokes onChange or onDone.
        SsnEvent.renderWithFlag(enabled, modifier, onChange, onDone, composer, updated);
        return Unit.INSTANCE;
    }
}
