/*
 * Replays PaymentBottomSheetState.Companion.PaymentBottomSheet with a stored state and content
 * slot each time it is invoked with a Composer. The flags come from the constant 385 through
 * updateChangedFlags, so they do not vary between calls, and the Integer argument only has to
 * unbox: null or another type throws before the sheet is called.
 */
package app.consent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NestedInvoker implements Function2 {
    public final PaymentBottomSheetState.Companion host;
    public final PaymentBottomSheetState state;
    public final Function0 content;

    public NestedInvoker(PaymentBottomSheetState.Companion host, PaymentBottomSheetState state, Function0 content, int changed) {
        this.host = host;
        this.state = state;
        this.content = content;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int updated = RecomposeScopeImplKt.updateChangedFlags(385);
        host.PaymentBottomSheet(state, content, composer, updated);
        return Unit.INSTANCE;
    }
}
