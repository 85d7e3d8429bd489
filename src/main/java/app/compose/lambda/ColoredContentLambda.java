/*
 * Holds a modifier and a long color. On invoke it passes them with the i_2 argument and N0_2.a(1)
 * to ColoredRenderer.render.
 */
package app.compose.lambda;

import C0.N0_2;
import C0.i_2;

import androidx.compose.ui.d_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ColoredContentLambda implements Function2 {
    public final d_2 modifier;
    /**
     * Kept as a raw long and passed through unchanged; this class does not read its bits.
     */
    public final long color;

    public ColoredContentLambda(d_2 modifier, long color, int changedFlags) {
        this.modifier = modifier;
        this.color = color;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        i_2 composer = (i_2) composerObj;
        ((Integer) changedObj).intValue();
        int updated = N0_2.a(1);
        ColoredRenderer.render(modifier, color, composer, updated);
        return Unit.INSTANCE;
    }
}
