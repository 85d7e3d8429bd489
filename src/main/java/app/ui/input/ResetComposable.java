package app.ui.input;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Runs resetField with flags fixed at 1, because no state is captured.
 */
public final class ResetComposable implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        C0.i_2 composer = (C0.i_2) composerArg;
        ((Integer) changedArg).intValue();
        FloatFieldComposables.resetField(C0.N0_2.a(1), composer);
        return Unit.INSTANCE;
    }
}
