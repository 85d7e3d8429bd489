/*
 * Captures a ClickRequestAction.composeClickRequest call with Modifier.Companion, a
 * ModalBottomSheetState and a composable slot, and repeats it when invoked with a Composer. The
 * changed flags are always updateChangedFlags(385), a constant, so no stored value shapes them.
 */
package app.lanvolio;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.material.ModalBottomSheetState;

public final class LayoutInvoker implements Function2 {
    public final Modifier.Companion host;
    public final ModalBottomSheetState layoutInfo;
    public final ComposableLambdaImpl content;

    public LayoutInvoker(Modifier.Companion host, ModalBottomSheetState layoutInfo, ComposableLambdaImpl content, int flags) {
        this.host = host;
        this.layoutInfo = layoutInfo;
        this.content = content;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int updated = RecomposeScopeImplKt.updateChangedFlags(385);
        // content goes out as a Function3; ComposableLambdaImpl implements that interface, so the
        // cast holds.
        ClickRequestAction.composeClickRequest(host, layoutInfo, (kotlin.jvm.functions.Function3) content, composer, updated);
        return Unit.INSTANCE;
    }
}
