/*
 * Stores three booleans, a click callback, a content lambda and two flag ints, and replays
 * ButtonSurface.Button with them on each invoke. The lambda is cast to Function3 at the call.
 */
package app.ui.components;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleGroupInvoker implements Function2 {
    /**
     * This field and the next two go to Button in field order, so swapping them would still
     * compile but would misplace the values.
     */
    public final boolean checked;
    public final boolean enabled;
    public final boolean selected;
    public final Function0 onClick;
    /**
     * If this object does not implement Function3, the cast throws ClassCastException.
     */
    public final ComposableLambda colors;
    public final int flagsA;
    public final int flagsB;

    public ToggleGroupInvoker(boolean isChecked, boolean isEnabled, boolean isSelected, Function0 onClick, ComposableLambda colors, int flagsA, int flagsB) {
        this.checked = isChecked;
        this.enabled = isEnabled;
        this.selected = isSelected;
        this.onClick = onClick;
        this.colors = colors;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    @Override
    public Object invoke(Object composerObject, Object source) {
        Composer composer = (Composer) composerObject;
        ((Integer) source).intValue();
        // Bit 0 is forced: a flagsA of 0 becomes 1.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flagsA | 1);
        boolean isChecked = this.checked;
        boolean isEnabled = this.enabled;
        boolean isSelected = this.selected;
        Function0 onClick = this.onClick;
        ComposableLambda colors = this.colors;
        // flagsB passes to Button as stored, after the updated value.
        int flags = this.flagsB;
        ButtonSurface.Button(isChecked, isEnabled, isSelected, onClick, (kotlin.jvm.functions.Function3) colors, composer, changed, flags);
        return Unit.INSTANCE;
    }
}
