/*
 * Captures a ToastBottomSheetController.showBottomSheet call, with a CoroutineScope, a composable
 * slot and a Function0 block, and repeats it on the same controller when invoked with a Composer.
 * The stored flags get their lowest bit set and pass through updateChangedFlags before the call.
 */
package app.lanvolio;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class StateBlockInvoker implements Function2 {
    public final ToastBottomSheetController host;
    public final CoroutineScope state;
    public final ComposableLambdaImpl config;
    public final Function0 block;
    public final int flags;

    public StateBlockInvoker(ToastBottomSheetController host, CoroutineScope state, ComposableLambdaImpl config, Function0 block, int flags) {
        this.host = host;
        this.state = state;
        this.config = config;
        this.block = block;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int updated = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        // config is cast to Function3, an interface ComposableLambdaImpl implements, so the cast
        // holds for any stored value.
        host.showBottomSheet(state, (kotlin.jvm.functions.Function3) config, block, composer, updated);
        return Unit.INSTANCE;
    }
}
