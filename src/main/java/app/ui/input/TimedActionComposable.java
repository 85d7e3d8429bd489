/*
 * Captures an index, an enabled flag, a long stored as timeoutMillis and an action callback. When
 * called with a Composer, it renders FloatFieldComposables.timedActionField with them.
 */
package app.ui.input;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TimedActionComposable implements Function2 {
    public final int index;
    public final boolean enabled;
    public final long timeoutMillis;
    public final Function0 onAction;

    public TimedActionComposable(int index, boolean enabled, long timeoutMillis, Function0 onAction, int ignoredFlags) {
        this.index = index;
        this.enabled = enabled;
        this.timeoutMillis = timeoutMillis;
        this.onAction = onAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The composer is passed after the callback. The mask is always updateChangedFlags(1),
        // whatever the changed argument or the last constructor int.
        FloatFieldComposables.timedActionField(this.index, this.enabled, this.timeoutMillis, this.onAction, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
