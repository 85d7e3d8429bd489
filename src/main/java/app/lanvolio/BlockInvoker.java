package app.lanvolio;

import C0.N0_2;
import C0.i_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Repeats host.showToast(content, block) on each invoke. A null or non-Integer second argument
 * throws first.
 */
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
        i_2 composer = (i_2) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is forced on. For example, flags 6 becomes 7.
        int updated = N0_2.a(flags | 1);
        host.showToast(content, block, composer, updated);
        return Unit.INSTANCE;
    }
}
