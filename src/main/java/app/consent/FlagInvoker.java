/*
 * Holds a header slot, a content slot and changed flags so that invoking it with a Composer
 * re-runs ConfirmSheet.Companion.show with those slots. The Integer argument is unboxed and
 * ignored; the call gets the stored flags with the lowest bit set, passed through
 * updateChangedFlags.
 */
package app.consent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FlagInvoker implements Function2 {
    public final ConfirmSheet.Companion host;
    public final Function0 header;
    public final Function0 content;
    public final int flags;

    public FlagInvoker(ConfirmSheet.Companion host, Function0 header, Function0 content, int flags) {
        this.host = host;
        this.header = header;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int updated = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        host.show(header, content, composer, updated);
        return Unit.INSTANCE;
    }
}
