package app.lanvolio;

import C0.N0_2;
import C0.i_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Calls host.observeVisibility(content) again on every callback, using the captured flags.
 */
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
        i_2 composer = (i_2) composerArg;
        ((Integer) changedArg).intValue();
        // Sets bit 0 without clearing others. For example, flags 2 gives 3.
        int updated = N0_2.a(flags | 1);
        host.observeVisibility(content, composer, updated);
        return Unit.INSTANCE;
    }
}
