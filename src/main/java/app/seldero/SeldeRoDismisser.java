/*
 * Composable-lambda adapter with no captured state that calls f_2.e with flags built from 1 and
 * the given composer, then returns Unit.
 */
package app.seldero;

import C0.N0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SeldeRoDismisser implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        C0.i_2 composer = (C0.i_2) composerObject;
        ((Integer) changedObject).getClass();
        final int changed = N0_2.a(1);
        // Here the flags come first, before the composer.
        com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.f_2.e(changed, composer);
        return Unit.INSTANCE;
    }
}
