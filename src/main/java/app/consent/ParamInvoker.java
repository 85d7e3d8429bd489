package app.consent;

import C0.N0_2;
import C0.i_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Replays AddPartnerButton with the captured content whenever the composer invokes it.
 */
public final class ParamInvoker implements Function2 {
    public final AddPartnerButton.AddPartnerButtonFactory host;
    public final Function0 content;

    public ParamInvoker(AddPartnerButton.AddPartnerButtonFactory host, Function0 content, int changed) {
        this.host = host;
        this.content = content;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        i_2 composer = (i_2) composerArg;
        ((Integer) changedArg).intValue();
        // The value handed on is always the constant 49, whatever Integer the caller supplies.
        int updated = N0_2.a(49);
        app.consent.AddPartnerButton(content, composer, updated);
        return Unit.INSTANCE;
    }
}
