package app.consent;

import C0.N0_2;
import C0.i_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Repeats the InfoItem call with the captured state and content on each invoke.
 */
public final class ListInvoker implements Function2 {
    public final InfoItem.InfoItemFactory host;
    public final InfoItem state;
    public final Function0 content;

    public ListInvoker(InfoItem.InfoItemFactory host, InfoItem state, Function0 content, int changed) {
        this.host = host;
        this.state = state;
        this.content = content;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        i_2 composer = (i_2) composerArg;
        ((Integer) changedArg).intValue();
        // Always passes the constant 385. The caller's Integer only has to unbox without error.
        int updated = N0_2.a(385);
        app.consent.InfoItem(state, content, composer, updated);
        return Unit.INSTANCE;
    }
}
