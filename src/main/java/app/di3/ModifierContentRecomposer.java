/*
 * Replays ModifierContentRenderer.render for the stored modifier whenever invoke receives a
 * composer as its first argument, returning Unit.
 */
package app.di3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierContentRecomposer implements Function2 {
    public final androidx.compose.ui.d_2 modifier;

    public ModifierContentRecomposer(androidx.compose.ui.d_2 modifier, int changed) {
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        C0.i_2 composer = (C0.i_2) o;
        // The constant 1 goes to C0.N0_2.a, so every invocation sends identical flags.
        int iUpdateChangedFlags = C0.N0_2.a(1);
        androidx.compose.ui.d_2 modifier = this.modifier;
        ModifierContentRenderer.render(modifier, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
