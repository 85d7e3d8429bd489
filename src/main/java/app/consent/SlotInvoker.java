/*
 * Replays TitledSheet.Companion.show for a stored TitledSheet and content slot when invoked with a
 * Composer. The flags are the fixed updateChangedFlags(385) on every call, and the Integer
 * argument matters only in that it must unbox without throwing.
 */
package app.consent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SlotInvoker implements Function2 {
    public final TitledSheet.Companion host;
    public final TitledSheet state;
    public final Function0 content;

    public SlotInvoker(TitledSheet.Companion host, TitledSheet state, Function0 content, int changed) {
        this.host = host;
        this.state = state;
        this.content = content;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int updated = RecomposeScopeImplKt.updateChangedFlags(385);
        host.show(state, content, composer, updated);
        return Unit.INSTANCE;
    }
}
