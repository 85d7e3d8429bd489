/*
 * Replays AddPartnerButton.Companion.AddPartnerButton with a stored content slot each time it is
 * invoked with a Composer. The flags are updateChangedFlags(49), a constant not taken from any
 * field; the Integer argument is unboxed and dropped.
 */
package app.consent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ParamInvoker implements Function2 {
    public final AddPartnerButton.Companion host;
    public final Function0 content;

    public ParamInvoker(AddPartnerButton.Companion host, Function0 content, int changed) {
        this.host = host;
        this.content = content;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int updated = RecomposeScopeImplKt.updateChangedFlags(49);
        host.AddPartnerButton(content, composer, updated);
        return Unit.INSTANCE;
    }
}
