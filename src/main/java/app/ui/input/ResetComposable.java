/*
 * Draws FloatFieldComposables.resetField when Compose calls it with a Composer, always with the
 * change mask updateChangedFlags(1).
 */
package app.ui.input;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ResetComposable implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Here the mask comes before the composer, the reverse of the order the other wrappers
        // use.
        FloatFieldComposables.resetField(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer);
        return Unit.INSTANCE;
    }
}
