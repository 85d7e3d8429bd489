/*
 * Holds a modifier and two int flags. On invoke it forwards them to IndexedRenderer.render
 * together with the i_2 argument.
 */
package app.compose.lambda;

import C0.N0_2;
import C0.i_2;

import androidx.compose.ui.d_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FlaggedContentLambda implements Function2 {
    public final d_2 modifier;
    public final int flagA;
    public final int flagB;

    public FlaggedContentLambda(d_2 modifier, int flagA, int flagB) {
        this.modifier = modifier;
        this.flagA = flagA;
        this.flagB = flagB;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        i_2 composer = (i_2) composerObj;
        ((Integer) changedObj).intValue();
        // flagA has bit 0 set and goes through N0_2.a as the first argument (0 becomes 1). flagB
        // is passed as stored in second position, ahead of the i_2 argument and the modifier.
        int updated = N0_2.a(flagA | 1);
        d_2 modifier = this.modifier;
        IndexedRenderer.render(updated, flagB, composer, modifier);
        return Unit.INSTANCE;
    }
}
