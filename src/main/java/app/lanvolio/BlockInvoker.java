/*
 * Captures a ToastBottomSheetController.showToast call, with its Function2 content and Function0
 * block, so that invoking it with a Composer repeats the call on the same controller. The stored
 * flags get their lowest bit set and go through updateChangedFlags; the Integer argument is
 * unboxed and dropped.
 */
package app.lanvolio;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BlockInvoker implements Function2 {
    public final ToastBottomSheetController host;
    public final Function2 content;
    public final Function0 block;
    public final int flags;

    public BlockInvoker(ToastBottomSheetController host, Function2 content, Function0 block, int flags) {
        this.host = host;
        this.content = content;
        this.block = block;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int updated = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        host.showToast(content, block, composer, updated);
        return Unit.INSTANCE;
    }
}
