/*
 * Composable-lambda adapter holding an enabled flag and an onClick callback; on invoke it forwards
 * both with the given composer and returns Unit.
 */
package app.seldero;

import C0.N0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Same shape as SeldeRoBinder, but it calls f_2.f.
 */
public final class SeldeRoFocusBinder implements Function2 {

    /**
     * Handed through unchanged on each invoke; this class never calls it itself.
     */
    public final Function0 onClick;

    public final boolean enabled;

    public SeldeRoFocusBinder(boolean enabled, Function0 onClick, int changed) {
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        C0.i_2 composer = (C0.i_2) composerObject;
        ((Integer) changedObject).getClass();
        // Flags come from the constant 1, independent of changedObject and the constructor's
        // changed argument.
        final int changed = N0_2.a(1);
        com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.f_2.f(this.enabled, this.onClick, composer, changed);
        return Unit.INSTANCE;
    }
}
