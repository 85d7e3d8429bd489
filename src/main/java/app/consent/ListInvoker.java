/*
 * Replays InfoItem.Companion.InfoItem for a stored InfoItem and content slot whenever it is
 * invoked with a Composer. Each replay passes updateChangedFlags(385), a constant, so every call
 * gets the same flags; a null Integer argument throws on unboxing.
 */
package app.consent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ListInvoker implements Function2 {
    public final InfoItem.Companion host;
    public final InfoItem state;
    public final Function0 content;

    public ListInvoker(InfoItem.Companion host, InfoItem state, Function0 content, int changed) {
        this.host = host;
        this.state = state;
        this.content = content;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int updated = RecomposeScopeImplKt.updateChangedFlags(385);
        host.InfoItem(state, content, composer, updated);
        return Unit.INSTANCE;
    }
}
