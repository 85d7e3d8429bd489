package app.consent;

import C0.N0_2;
import C0.i_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Calls host.show(state, content) again on each invoke, using the fields captured at construction.
 */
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
        i_2 composer = (i_2) composerArg;
        ((Integer) changedArg).intValue();
        // The same constant 385 goes out every time. The incoming Integer does not change it.
        int updated = N0_2.a(385);
        host.show(state, content, composer, updated);
        return Unit.INSTANCE;
    }
}
