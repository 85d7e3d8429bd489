package app.lanvolio;

import C0.N0_2;
import C0.i_2;

import K0.b_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import Gf.I_2;

/**
 * Replays host.showBottomSheet with the captured state, config and block each time the composer
 * calls back.
 */
public final class StateBlockInvoker implements Function2 {
    public final ToastBottomSheetController host;
    public final I_2 state;
    public final b_2 config;
    public final Function0 block;
    public final int flags;

    public StateBlockInvoker(ToastBottomSheetController host, I_2 state, b_2 config, Function0 block, int flags) {
        this.host = host;
        this.state = state;
        this.config = config;
        this.block = block;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        i_2 composer = (i_2) composerArg;
        ((Integer) changedArg).intValue();
        // Only bit 0 changes. For example, flags 0 gives 1 and an odd value is unchanged.
        int updated = N0_2.a(flags | 1);
        host.showBottomSheet(state, config, block, composer, updated);
        return Unit.INSTANCE;
    }
}
