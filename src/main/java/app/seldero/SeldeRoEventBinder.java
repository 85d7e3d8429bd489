/*
 * Composable-lambda adapter that passes the stored ContentScreen and the given composer to f_2.c,
 * with flags built from the constant 1, and returns Unit.
 */
package app.seldero;

import C0.N0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SeldeRoEventBinder implements Function2 {

    public final ContentScreen screen;

    public SeldeRoEventBinder(ContentScreen screen, int changed) {
        this.screen = screen;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        // The cast throws ClassCastException if the caller passes anything other than a C0.i_2
        // composer.
        C0.i_2 composer = (C0.i_2) composerObject;
        ((Integer) changedObject).getClass();
        final int changed = N0_2.a(1);
        com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.f_2.c(this.screen, composer, changed);
        return Unit.INSTANCE;
    }
}
