/*
 * Holds an a0_2 state and a flag word. On invoke it passes them, with the i_2 argument, to
 * ScreenContent.rowContent.
 */
package app.compose.lambda;

import C0.N0_2;
import C0.i_2;

import l0.a0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StateContentLambda implements Function2 {
    public final a0_2 state;
    public final int changedFlags;

    public StateContentLambda(a0_2 state, int changedFlags) {
        this.state = state;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        i_2 composer = (i_2) composerObj;
        ((Integer) changedObj).intValue();
        // The stored flags get bit 0 set before N0_2.a, so 2 becomes 3.
        int updated = N0_2.a(changedFlags | 1);
        ScreenContent.rowContent(state, composer, updated);
        return Unit.INSTANCE;
    }
}
