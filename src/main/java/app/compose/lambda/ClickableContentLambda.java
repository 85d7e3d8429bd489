/*
 * Captures a modifier, a label, a click callback, an enabled flag and two flag words. On invoke it
 * passes them to ScreenRenderer.render with the flag words first and the i_2 argument before the
 * modifier.
 */
package app.compose.lambda;

import C0.N0_2;
import C0.i_2;

import androidx.compose.ui.d_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ClickableContentLambda implements Function2 {
    public final d_2 modifier;
    public final boolean enabled;
    public final String label;
    public final Function0 onClick;
    public final int changedFlagsA;
    public final int changedFlagsB;

    /**
     * The parameter order mirrors the ScreenRenderer.render call below, with the i_2 argument
     * placed after the two flag words.
     */
    public ClickableContentLambda(int changedFlagsA, int changedFlagsB, d_2 modifier, String label, Function0 onClick, boolean enabled) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.label = label;
        this.onClick = onClick;
        this.changedFlagsA = changedFlagsA;
        this.changedFlagsB = changedFlagsB;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        i_2 composer = (i_2) composerObj;
        ((Integer) changedObj).intValue();
        // Only the first flag word has bit 0 forced on and goes through N0_2.a; for changedFlagsA
        // 8 the input is 9.
        int updated = N0_2.a(changedFlagsA | 1);
        Function0 onClick = this.onClick;
        // The second flag word is forwarded untouched as the second argument.
        int changedFlagsB = this.changedFlagsB;
        ScreenRenderer.render(updated, changedFlagsB, composer, modifier, label, onClick, enabled);
        return Unit.INSTANCE;
    }
}
