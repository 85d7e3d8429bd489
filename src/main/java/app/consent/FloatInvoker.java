/*
 * Holds an offset and a content slot so that invoking it with a Composer re-runs
 * TopBar.Companion.show with them. The flags sent are updateChangedFlags(385), a fixed number
 * rather than any stored value, and the Integer argument is unboxed and ignored.
 */
package app.consent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FloatInvoker implements Function2 {
    public final TopBar.Companion host;
    public final float offset;
    public final Function0 content;

    public FloatInvoker(TopBar.Companion host, float offset, Function0 content, int changed) {
        this.host = host;
        this.offset = offset;
        this.content = content;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int updated = RecomposeScopeImplKt.updateChangedFlags(385);
        host.show(offset, content, composer, updated);
        return Unit.INSTANCE;
    }
}
