/*
 * Captures a ChatContent state, two Function0 callbacks on either side of one Function1, and a
 * flag word. On invoke it passes them in that order to SsnEvent.renderWithCallbacks, with the i_2
 * argument and the derived flags.
 */
package app.compose.lambda;

import C0.N0_2;
import C0.i_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StateSelectionLambda implements Function2 {
    public final ChatContent state;
    public final Function0 onAction1;
    public final Function1 onAction2;
    public final Function0 onAction3;
    public final int changedFlags;

    public StateSelectionLambda(ChatContent state,
                                Function0 onAction1,
                                Function1 onAction2,
                                Function0 onAction3,
                                int changedFlags) {
        this.state = state;
        this.onAction1 = onAction1;
        this.onAction2 = onAction2;
        this.onAction3 = onAction3;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        i_2 composer = (i_2) composerObj;
        ((Integer) changedObj).intValue();
        // Bit 0 is forced on in the stored flags before N0_2.a; for changedFlags 12 the input is
        // 13.
        int updated = N0_2.a(changedFlags | 1);
        Function1 onAction2 = this.onAction2;
        Function0 onAction3 = this.onAction3;
        // onAction1 and onAction3 share the Function0 type, so their positions must follow the
        // constructor; swapping them would still compile.
        SsnEvent.renderWithCallbacks(state, onAction1, onAction2, onAction3, composer, updated);
        return Unit.INSTANCE;
    }
}
