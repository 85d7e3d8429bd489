/*
 * Composable lambda that renders CardContent for a TopBarConfig when kind is 0, or the country
 * selector for a CountryFormatter for any other kind. payload is cast by kind, so the two must
 * match.
 */
package app.sheet2;

import app.format.CountryFormatter;
import app.ui.CountrySelector;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DualModeLambda implements Function2 {
    // Selects which composable this lambda renders.
    public final int kind;
    public final Object payload;

    /**
     * The changed argument is not stored. kind decides both the composable and the cast applied to
     * payload, and a mismatch fails with ClassCastException only at invoke.
     */
    public DualModeLambda(int changed, int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                CardContent.INSTANCE.render((TopBarConfig) this.payload, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer selectorComposer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Both branches pass the constant 1 through updateChangedFlags, whatever
                // changedArg holds.
                CountrySelector.render((CountryFormatter) this.payload, selectorComposer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
