/*
 * Captures an elevation, two long colors, a modifier and two flag words. On invoke it forwards
 * them to ChatEffect.render in a different order from the constructor: elevation, derived flags,
 * second flag word, both colors, the i_2 argument, and then the modifier.
 */
package app.compose.lambda;

import C0.N0_2;
import C0.i_2;

import androidx.compose.ui.d_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ElevatedContentLambda implements Function2 {
    public final d_2 modifier;
    public final long colorA;
    public final long colorB;
    public final float elevation;
    public final int changedFlagsA;
    public final int changedFlagsB;

    public ElevatedContentLambda(float elevation, int changedFlagsA, int changedFlagsB, long colorA, long colorB, d_2 modifier) {
        this.modifier = modifier;
        this.colorA = colorA;
        this.colorB = colorB;
        this.elevation = elevation;
        this.changedFlagsA = changedFlagsA;
        this.changedFlagsB = changedFlagsB;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        i_2 composer = (i_2) composerObj;
        ((Integer) changedObj).intValue();
        // changedFlagsA with bit 0 set (2 becomes 3) is the only value run through N0_2.a;
        // changedFlagsB goes through as stored.
        int updated = N0_2.a(changedFlagsA | 1);
        float elevation = this.elevation;
        int changedFlagsB = this.changedFlagsB;
        d_2 modifier = this.modifier;
        ChatEffect.render(elevation, updated, changedFlagsB, colorA, colorB, composer, modifier);
        return Unit.INSTANCE;
    }
}
