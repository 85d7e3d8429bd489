/*
 * Function1 that takes a nullable Function3. A non-null value is written into the p0_2 holder. A
 * null value instead calls g_2.b with the captured I_2 scope and a ShowDialogAction built from the
 * jb.k value.
 */
package app.compose.lambda;

import C0.p0_2;

import Gf.I_2;
import Gf.g_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SetContentAction implements Function1 {
    public final I_2 scope;
    public final p0_2 stateHolder;
    public final jb.k navigator;

    public SetContentAction(I_2 scope, p0_2 state, jb.k dialogState) {
        this.scope = scope;
        this.stateHolder = state;
        this.navigator = dialogState;
    }

    @Override
    public final Object invoke(Object content) {
        // An argument that is not a Function3 fails this cast with a ClassCastException; null
        // passes the cast and takes the else branch.
        Function3 function3 = (Function3) content;
        if (function3 != null) {
            this.stateHolder.setValue(function3);
        } else {
            I_2 coroutineScope = this.scope;
            jb.k dialogState = this.navigator;
            // The ShowDialogAction receives the jb.k field and null, and the call to g_2.b passes
            // null and 3 around it.
            g_2.b(coroutineScope, null, new ShowDialogAction(dialogState, null), 3);
        }
        return Unit.INSTANCE;
    }
}
