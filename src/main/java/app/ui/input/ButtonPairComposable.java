/*
 * Holds a button-row model and two click callbacks so that Compose can call this object as a
 * two-argument function. Each call draws the pair through ButtonPairComposables.buttonPair with
 * the stored values.
 */
package app.ui.input;

import app.paymentsheet.callbacks.ButtonRowModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonPairComposable implements Function2 {
    public final ButtonRowModel model;
    public final Function0 onPrimary;
    public final Function0 onSecondary;

    public ButtonPairComposable(ButtonRowModel model, Function0 onPrimary, Function0 onSecondary, int ignoredFlags) {
        this.model = model;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The incoming changed value is only cast and unboxed. The mask passed on is always
        // updateChangedFlags(1), whatever arrived as the second argument or was given as the last
        // constructor int.
        ButtonPairComposables.buttonPair(this.model, this.onPrimary, this.onSecondary, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
