/*
 * Holds a Function1 and a Function0. When invoked with an i_2, it passes both to
 * SectionRenderer.renderResult with the i_2 argument and N0_2.a(1).
 */
package app.compose.lambda;

import C0.N0_2;
import C0.i_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ResultContentLambda implements Function2 {
    public final Function1 onResult;
    public final Function0 onDismiss;

    public ResultContentLambda(Function1 onResult, Function0 onDismiss, int changedFlags) {
        this.onResult = onResult;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        i_2 composer = (i_2) composerObj;
        ((Integer) changedObj).intValue();
        // The flag input is the constant 1; the constructor's flag argument does not reach this
        // call.
        int updated = N0_2.a(1);
        SectionRenderer.renderResult(this.onResult, this.onDismiss, composer, updated);
        return Unit.INSTANCE;
    }
}
