/*
 * Stores a boolean and a modifier. Each time it is invoked with an i_2, it calls
 * SsnEvent.renderFlag with them, the i_2 argument and N0_2.a(1).
 */
package app.compose.lambda;

import C0.N0_2;
import C0.i_2;

import androidx.compose.ui.d_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EnabledContentLambda implements Function2 {
    public final boolean enabled;
    public final d_2 modifier;

    public EnabledContentLambda(boolean enabled, d_2 modifier, int changedFlags) {
        this.enabled = enabled;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        i_2 composer = (i_2) composerObj;
        ((Integer) changedObj).intValue();
        // The flag input is fixed at 1; the constructor's flag argument is not kept, so every
        // invocation supplies the same value.
        int updated = N0_2.a(1);
        boolean enabled = this.enabled;
        d_2 modifier = this.modifier;
        SsnEvent.renderFlag(enabled, modifier, composer, updated);
        return Unit.INSTANCE;
    }
}
