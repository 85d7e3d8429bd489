/*
 * Holds a d_2.a_2 modifier and a b_2 scope. When invoked with an i_2, it passes both to
 * ContentRenderer.render with a flag word derived from a fixed constant.
 */
package app.compose.lambda;

import C0.N0_2;
import C0.i_2;

import androidx.compose.ui.d_2;

import K0.b_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BoundContentLambda implements Function2 {
    public final d_2.a_2 modifier;
    public final b_2 scope;

    public BoundContentLambda(d_2.a_2 modifier, b_2 scope, int changedFlags) {
        this.modifier = modifier;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        i_2 composer = (i_2) composerObj;
        ((Integer) changedObj).intValue();
        // 48 | 1 evaluates to 49, so N0_2.a gets the same input on every call, whatever the invoke
        // arguments are.
        int updated = N0_2.a(48 | 1);
        b_2 scope = this.scope;
        ContentRenderer.render(modifier, scope, composer, updated);
        return Unit.INSTANCE;
    }
}
