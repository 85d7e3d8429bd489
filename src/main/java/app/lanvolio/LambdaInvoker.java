/*
 * Captures a ToastBottomSheetController.observeVisibility call with its Function1 content, and
 * repeats it on the same controller when invoked with a Composer. The stored flags gain their
 * lowest bit before updateChangedFlags, and the Integer argument is unboxed and dropped.
 */
package app.lanvolio;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LambdaInvoker implements Function2 {
    public final ToastBottomSheetController host;
    public final Function1 content;
    public final int flags;

    public LambdaInvoker(ToastBottomSheetController host, Function1 content, int flags) {
        this.host = host;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int updated = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        host.observeVisibility(content, composer, updated);
        return Unit.INSTANCE;
    }
}
