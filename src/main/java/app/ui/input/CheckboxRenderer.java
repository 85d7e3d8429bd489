/*
 * Replays ViewModelComposables.Checkbox with a captured checked state, enabled flag and change
 * callback, supplying whatever Composer the caller passes to invoke.
 */
package app.ui.input;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CheckboxRenderer implements Function2 {
    public final boolean checked;
    public final boolean enabled;
    /**
     * Forwarded to Checkbox as is; this class never calls it.
     */
    public final Function1 onCheckedChange;

    public CheckboxRenderer(boolean checked, boolean enabled, Function1 onCheckedChange, int changed) {
        this.checked = checked;
        this.enabled = enabled;
        this.onCheckedChange = onCheckedChange;
    }

    /**
     * The second argument must be a non-null Integer or the cast throws; apart from that check its
     * value is ignored, and the mask passed on is the constant 1.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        boolean isEnabled = enabled;
        Function1 function1 = onCheckedChange;
        ViewModelComposables.Checkbox(checked, isEnabled, function1, composer, flags);
        return Unit.INSTANCE;
    }
}
