/*
 * Composable-lambda adapter that captures a text value, enabled flag, CvcState, onAction callback
 * and flags, and on each invoke forwards them with the given composer, returning Unit.
 */
package app.seldero;

import C0.N0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Takes the same arguments as SeldeRoComposer but renders through f_2.b instead of f_2.d.
 */
public final class SeldeRoRenderer implements Function2 {

    public final CvcState state;

    public final Function1 onAction;

    public final String value;

    public final boolean enabled;

    /**
     * Caller-supplied changed flags; bit 0 is forced on before they are passed on.
     */
    public final int flags;

    public SeldeRoRenderer(String value, boolean enabled, CvcState state, Function1 onAction, int flags) {
        this.value = value;
        this.enabled = enabled;
        this.state = state;
        this.onAction = onAction;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        C0.i_2 composer = (C0.i_2) composerObject;
        ((Integer) changedObject).getClass();
        // Example: flags 0 yields 0 | 1 = 1 and flags 6 yields 7 before N0_2.a is applied.
        final int changed = N0_2.a(this.flags | 1);
        com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.f_2.b(this.value, this.enabled, this.state, this.onAction, composer, changed);
        return Unit.INSTANCE;
    }
}
