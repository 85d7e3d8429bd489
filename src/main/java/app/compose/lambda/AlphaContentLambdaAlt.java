/*
 * Same capture and forwarding as AlphaContentLambda: it holds an alpha, a b_2 scope and a flag
 * word, and passes them with the i_2 argument to AlphaRenderer.render.
 */
package app.compose.lambda;

import C0.N0_2;
import C0.i_2;

import K0.b_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AlphaContentLambdaAlt implements Function2 {
    public final float alpha;
    public final b_2 scope;
    public final int changedFlags;

    public AlphaContentLambdaAlt(float alpha, int changedFlags, b_2 scope) {
        this.alpha = alpha;
        this.scope = scope;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        i_2 composer = (i_2) composerObj;
        ((Integer) changedObj).intValue();
        // The stored flags are ORed with 1 before N0_2.a; for changedFlags 8 the input is 9.
        int updated = N0_2.a(changedFlags | 1);
        b_2 scope = this.scope;
        AlphaRenderer.render(alpha, scope, composer, updated);
        return Unit.INSTANCE;
    }
}
